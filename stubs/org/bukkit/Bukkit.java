// Stand-in for the Bukkit API (not the real one): the static entry to the stand-in server.
package org.bukkit;

import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
  private static final PluginManager pluginManager = new PluginManager();
  private static final HelpMap helpMap = new HelpMap();

  public static PluginManager getPluginManager()
  {
    return pluginManager;
  }

  public static HelpMap getHelpMap()
  {
    return helpMap;
  }

  public static void broadcastMessage(String message)
  {
    System.out.println(message);
  }

  public static void reload()
  {
    StandInServer.load(StandInServer.folder);
  }
}
