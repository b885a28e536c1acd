/*
 * Plugin entry point: on enable it creates the shared config, registers the event listeners, and
 * on first run writes a global.yml with default texts, every feature disabled and a max player
 * count of 24. A final reload leaves the in-memory config matching the file in both cases. The
 * listeners read Main.cfg when events arrive, so it must be assigned before they can fire.
 */
package de.Vellarix.MessageEditor;

import de.Vellarix.MessageEditor.Listener.DeathListener;
import de.Vellarix.MessageEditor.Listener.JoinListener;
import de.Vellarix.MessageEditor.Listener.KickListener;
import de.Vellarix.MessageEditor.Listener.LoginListener;
import de.Vellarix.MessageEditor.Listener.MaxPlayerListener;
import de.Vellarix.MessageEditor.Listener.PingListener;
import de.Vellarix.MessageEditor.Listener.QuitListener;
import de.Vellarix.MessageEditor.Listener.ReloadListener;
import de.Vellarix.MessageEditor.Listener.UnknownCommandListener;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
  /**
   * A separate instance from cfg with its own loaded state; edits made through one are not seen by
   * the other.
   */
  public GlobalConfig glc = new GlobalConfig(this);
  /**
   * Read statically by the listeners; null until onEnable assigns it.
   */
  public static GlobalConfig cfg;

  public void onEnable()
  {
    cfg = new GlobalConfig(this);
    PluginManager pm = Bukkit.getPluginManager();
    pm.registerEvents(new JoinListener(), this);
    pm.registerEvents(new UnknownCommandListener(), this);
    pm.registerEvents(new ReloadListener(), this);
    pm.registerEvents(new DeathListener(), this);
    pm.registerEvents(new KickListener(), this);
    pm.registerEvents(new QuitListener(), this);
    pm.registerEvents(new PingListener(), this);
    pm.registerEvents(new MaxPlayerListener(), this);
    pm.registerEvents(new LoginListener(), this);

    // Defaults are written only when the file is absent, so existing edits are never overwritten.
    File file = new File(getDataFolder(), "global.yml");
    if (!file.exists()) {
      // Loads an empty config and fixes the file path that save() needs.
      cfg.reload();
      cfg.get().set("Messages.Join Message.text", 
        "[Message Manager] <player> has joined the game.");
      cfg.get().set("Messages.Join Message.enable", false);

      cfg.get().set("Messages.Death Message.text", 
        "[Message Manager] <player> died.");
      cfg.get().set("Messages.Death Message.enable", false);

      cfg.get().set("Messages.Quit Message.text", 
        "[Message Manager] <player> has left the game.");
      cfg.get().set("Messages.Quit Message.enable", false);

      cfg.get().set("Messages.Kick Message.text", 
        "[Message Manager] <player> was kicked.");
      cfg.get().set("Messages.Kick Message.enable", false);

      cfg.get().set("Messages.Server full Message.text", 
        "[Message Manager] The server is full.");
      cfg.get().set("Messages.Server full Message.enable", false);

      cfg.get().set("Messages.Whitelist Message.text", 
        "[Message Manager] The whitelist is enabled on this server.");
      cfg.get().set("Messages.Whitelist Message.enable", false);

      cfg.get().set("Messages.Reload Message.text", 
        "[Message Manager] The server will be reloaded.");
      cfg.get().set("Messages.Reload Message.complete.text", 
        "[Message Manager] The server was reloaded.");
      cfg.get().set("Messages.Reload Message.enable", false);

      cfg.get().set("Messages.Unknown command Message.text", 
        "[Message Manager] This command does not exist.");
      cfg.get().set("Messages.Unknown command Message.enable", 
        false);

      cfg.get().set("Messages.MOTD.text", 
        "[Message Manager] A Minecraft Server.");
      cfg.get().set("Messages.MOTD.enable", false);

      cfg.get().set("Messages.MaxPlayer.text", 24);

      // Written before the final reload so that the reload reads these values back from disk.
      cfg.save();
    }

    // For an existing file this is the first load; for a new one it re-reads what save() just
    // wrote and reattaches the bundled defaults.
    cfg.reload();
  }
}
