// Stand-in for the Bukkit API (not the real one): a player of the stand-in server.
package org.bukkit.entity;

public class Player
{
  private final String name;
  private boolean op;

  public Player(String name)
  {
    this.name = name;
  }

  public String getDisplayName()
  {
    return name;
  }

  public boolean isOp()
  {
    return op;
  }

  public void setOp(boolean value)
  {
    op = value;
  }

  public void sendMessage(String message)
  {
    System.out.println("[to " + name + "] " + message);
  }
}
