/*
 * Replaces the death message with the configured text when it is enabled; otherwise the server's
 * own message stays.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener
  implements Listener
{
  @EventHandler
  public void onDeath(PlayerDeathEvent event)
  {
    if (Main.cfg.get().getBoolean("Messages.Death Message.enable")) {
      Player p = event.getEntity();
      String msg = Main.cfg.get().getString("Messages.Death Message.text");
      // Every <player> becomes the display name, and then '&' codes become colour codes, so
      // "&c<player> died" shows the name in red.
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      event.setDeathMessage(msg);
    }
  }
}
