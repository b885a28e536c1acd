// Stand-in for the Bukkit API (not the real one).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent
{
  public enum Result
  {
    /**
     * Bukkit also has KICK_BANNED and KICK_OTHER; this stub lacks them.
     */
    ALLOWED, KICK_FULL, KICK_WHITELIST
  }

  private final Result result;
  private String kickMessage;

  public PlayerLoginEvent(Player player, Result result, String kickMessage)
  {
    super(player);
    this.result = result;
    this.kickMessage = kickMessage;
  }

  public Result getResult()
  {
    return result;
  }

  public String getKickMessage()
  {
    return kickMessage;
  }

  public void setKickMessage(String message)
  {
    kickMessage = message;
  }
}
