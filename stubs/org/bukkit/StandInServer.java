// Stand-in for the Minecraft server (not the real one): loads the plug-in, then fires an event for each typed line.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
  static File folder;
  private static JavaPlugin plugin;
  private static final Map<String, Player> players = new HashMap<>();

  /** Loads the plug-in named in plugin.yml as a server does, disabling and dropping the one before. */
  public static void load(File serverFolder)
  {
    if (plugin != null)
      plugin.onDisable();
    Bukkit.getPluginManager().clearPlugins();
    folder = serverFolder;
    Map<String, Object> description = new Yaml().load(
      StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
    try {
      plugin = (JavaPlugin) Class.forName((String) description.get("main"))
        .getConstructor().newInstance();
    } catch (ReflectiveOperationException ex) {
      throw new IllegalStateException(ex);
    }
    plugin.setDataFolder(new File(serverFolder, "plugins/" + description.get("name")));
    plugin.onEnable();
  }

  public static <T extends Event> T fire(T event)
  {
    Bukkit.getPluginManager().callEvent(event);
    return event;
  }

  public static void main(String[] args) throws Exception
  {
    load(new File(args.length > 0 ? args[0] : "."));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] words = line.trim().split(" +");
      if (words.length > 1 && words[1].startsWith("/")) {
        command(players.computeIfAbsent(words[0], Player::new), line.substring(line.indexOf('/')));
        continue;
      }
      String name = words.length > 1 ? words[1] : "";
      Player player = players.computeIfAbsent(name, Player::new);
      switch (words[0]) {
        case "join" -> System.out.println(
          fire(new PlayerJoinEvent(player, name + " joined the game")).getJoinMessage());
        case "quit" -> System.out.println(
          fire(new PlayerQuitEvent(player, name + " left the game")).getQuitMessage());
        case "kick" -> System.out.println(
          fire(new PlayerKickEvent(player, name + " left the game")).getLeaveMessage());
        case "death" -> System.out.println(
          fire(new PlayerDeathEvent(player, name + " died")).getDeathMessage());
        case "login" -> {
          String refusal = words.length > 2 ? words[2] : "";
          PlayerLoginEvent event = fire(new PlayerLoginEvent(player, refusal.equals("full")
            ? Result.KICK_FULL : refusal.equals("whitelist") ? Result.KICK_WHITELIST : Result.ALLOWED,
            "Login refused: " + refusal));
          System.out.println(event.getResult() == Result.ALLOWED ? name + " logged in"
            : event.getKickMessage());
        }
        case "ping" -> {
          ServerListPingEvent event = fire(new ServerListPingEvent("A Minecraft Server", 20));
          System.out.println(event.getMotd() + "\nmax players: " + event.getMaxPlayers());
        }
        case "op" -> {
          // Operator status lives only in this in-memory flag, while a real server also saves its
          // operators to disk.
          player.setOp(true);
          System.out.println("Made " + name + " a server operator");
        }
        default -> System.out.println("Unknown line: " + line);
      }
    }
  }

  /** Runs a player's command unless a handler cancelled it: only /reload and /rl are known. */
  private static void command(Player player, String message)
  {
    if (fire(new PlayerCommandPreprocessEvent(player, message)).isCancelled())
      return;
    if (Bukkit.getHelpMap().getHelpTopic(message.split(" ")[0]) == null)
      player.sendMessage("Unknown command.");
    else {
      // Bukkit.reload here re-creates only this plug-in from plugin.yml, while a real server's
      // reload restarts every plug-in.
      Bukkit.reload();
      System.out.println("Reload complete.");
    }
  }
}
