/*
 * Sets the server-list MOTD from the config when it is enabled.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class PingListener
  implements Listener
{
  @EventHandler
  public void onPing(ServerListPingEvent event)
  {
    if (Main.cfg.get().getBoolean("Messages.MOTD.enable")) {
      String msg = Main.cfg.get().getString("Messages.MOTD.text");
      // The text is passed as-is, with no '&' colour translation and no <player> substitution.
      event.setMotd(msg);
    }
  }
}
