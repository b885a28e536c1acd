// Stand-in for the Bukkit API (not the real one).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent
{
  /**
   * Bukkit also offers setMessage; here the message is fixed.
   */
  private final String message;
  private boolean cancelled;

  public PlayerCommandPreprocessEvent(Player player, String message)
  {
    super(player);
    this.message = message;
  }

  public String getMessage()
  {
    return message;
  }

  public boolean isCancelled()
  {
    return cancelled;
  }

  public void setCancelled(boolean cancel)
  {
    cancelled = cancel;
  }
}
