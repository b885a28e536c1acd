// Stand-in for the Bukkit API (not the real one).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;

public class JavaPlugin
{
  private File dataFolder;

  /** Called by the stand-in server's loader before onEnable. */
  public final void setDataFolder(File dataFolder)
  {
    this.dataFolder = dataFolder;
  }

  public File getDataFolder()
  {
    return dataFolder;
  }

  public InputStream getResource(String filename)
  {
    return getClass().getClassLoader().getResourceAsStream(filename);
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }
}
