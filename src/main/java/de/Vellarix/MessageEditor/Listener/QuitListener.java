/*
 * Replaces the quit broadcast with the configured text when it is enabled, and keeps the server's
 * message otherwise.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener
  implements Listener
{
  @EventHandler
  public void onQuit(PlayerQuitEvent event)
  {
    if (Main.cfg.get().getBoolean("Messages.Quit Message.enable")) {
      Player p = event.getPlayer();
      String msg = Main.cfg.get().getString("Messages.Quit Message.text");
      // The replacement runs before colour translation, so any '&' codes inside a display name are
      // translated too.
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      event.setQuitMessage(msg);
    }
  }
}
