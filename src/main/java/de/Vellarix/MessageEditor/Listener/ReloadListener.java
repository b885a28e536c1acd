/*
 * Intercepts an op's /rl or /reload when this is enabled, and announces the reload before and
 * after running it.
 */
package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ReloadListener
  implements Listener
{
  @EventHandler
  public void onReload(PlayerCommandPreprocessEvent event)
  {
    if (Main.cfg.get().getBoolean("Messages.Reload Message.enable")) {
      Player p = event.getPlayer();
      String msg = event.getMessage();

      // Matches only the bare commands, ignoring case; "/reload confirm" or a command from a
      // non-op passes through unchanged.
      if (((msg.equalsIgnoreCase("/rl")) || (msg.equalsIgnoreCase("/reload"))) && 
        (p.isOp())) {
        // Cancelling stops the server from also handling the command.
        event.setCancelled(true);
        Bukkit.broadcastMessage(Main.cfg.get()
          .getString("Messages.Reload Message.text"));
        Bukkit.reload();
        Bukkit.broadcastMessage(Main.cfg.get().getString(
          "Messages.Reload Message.complete.text"));
      }
    }
  }
}
