/*
 * Sets the maximum player count shown in the server list on every ping, with no enable flag.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MaxPlayerListener
  implements Listener
{
  @EventHandler
  public void maxPlayer(ServerListPingEvent event)
  {
    // A missing key with no default reads as 0.
    int maxPlayer = Main.cfg.get().getInt("Messages.MaxPlayer.text");
    event.setMaxPlayers(maxPlayer);
  }
}
