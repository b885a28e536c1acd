/*
 * Replaces the join broadcast with the configured text when it is enabled.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener
  implements Listener
{
  @EventHandler
  public void onJoin(PlayerJoinEvent event)
  {
    if (Main.cfg.get().getBoolean("Messages.Join Message.enable")) {
      Player p = event.getPlayer();
      // The text is read on every join, so a config reload takes effect at once; <player> is
      // replaced first, then '&' codes are converted.
      String msg = Main.cfg.get().getString("Messages.Join Message.text");
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      event.setJoinMessage(msg);
    }
  }
}
