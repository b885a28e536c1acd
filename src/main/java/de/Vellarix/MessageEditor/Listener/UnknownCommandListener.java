package de.Vellarix.MessageEditor.Listener;

import de.Vellarix.MessageEditor.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UnknownCommandListener
  implements Listener
{
  @EventHandler
  public void onCommand(PlayerCommandPreprocessEvent event)
  {
    // A command is unknown when the server's help map has no topic for its first word.
    String label = event.getMessage().split(" ")[0];
    if ((Main.cfg.get().getBoolean("Messages.Unknown command Message.enable")) && 
      (Bukkit.getHelpMap().getHelpTopic(label) == null)) {
      Player p = event.getPlayer();
      String msg = Main.cfg.get().getString("Messages.Unknown command Message.text");
      msg = msg.replaceAll("<player>", p.getDisplayName());
      msg = ChatColor.translateAlternateColorCodes('&', msg);
      // Cancelling stops the server from answering with its own unknown-command line.
      event.setCancelled(true);
      p.sendMessage(msg);
    }
  }
}
