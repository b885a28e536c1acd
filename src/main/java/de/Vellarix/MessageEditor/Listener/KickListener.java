/*
 * Replaces the broadcast that other players see when someone is kicked, if the kick message is
 * enabled.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class KickListener
  implements Listener
{
  @EventHandler
  public void onKick(PlayerKickEvent event)
  {
    if (Main.cfg.get().getBoolean("Messages.Kick Message.enable")) {
      Player p = event.getPlayer();
      String msg = Main.cfg.get().getString("Messages.Kick Message.text");
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      // Sets the leave broadcast, not the kick reason shown to the kicked player.
      event.setLeaveMessage(msg);
    }
  }
}
