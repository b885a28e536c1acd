/*
 * Rewrites the refusal text a player sees when login is denied because the server is full or the
 * whitelist excludes them, with a separate enable flag for each case.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginListener
  implements Listener
{
  @EventHandler
  public void onLogin(PlayerLoginEvent event)
  {
    if ((event.getResult() == PlayerLoginEvent.Result.KICK_FULL) && 
      (Main.cfg.get().getBoolean("Messages.Server full Message.enable"))) {
      Player p = event.getPlayer();
      String msg = Main.cfg.get().getString("Messages.Server full Message.text");
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      event.setKickMessage(msg);
    }

    // The result holds only one value, so at most one of the two branches runs; the message set
    // here appears on the player's disconnect screen and is not broadcast.
    if ((event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) && 
      (Main.cfg.get().getBoolean("Messages.Whitelist Message.enable"))) {
      Player p = event.getPlayer();
      String msg = Main.cfg.get().getString("Messages.Whitelist Message.text");
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      event.setKickMessage(msg);
    }
  }
}
