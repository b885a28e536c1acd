/*
 * Loads and saves the plugin's global.yml from the plugin data folder, using a bundled global.yml
 * resource as fallback values. get() loads lazily on first use, reload() re-reads from disk, and
 * save() writes the in-memory values back.
 */
package de.Vellarix.MessageEditor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class GlobalConfig
{
  private Main plugin;

  public GlobalConfig(Main plugin) {
    this.plugin = plugin;
  }

  private FileConfiguration globalConfig = null;
  private File globalConfigFile = null;

  /**
   * Re-reads the file on every call and drops any unsaved in-memory changes; a missing file gives
   * an empty configuration.
   */
  public void reload() {
    if (this.globalConfigFile == null)
      this.globalConfigFile = 
        new File(this.plugin.getDataFolder(), "global.yml");

    this.globalConfig = 
      YamlConfiguration.loadConfiguration(this.globalConfigFile);

    InputStream defConfigStream = this.plugin.getResource("global.yml");
    if (defConfigStream != null) {
      YamlConfiguration defConfig = 
        YamlConfiguration.loadConfiguration(defConfigStream);
      // Defaults only answer reads for keys that are missing; save() writes just the values that
      // were set explicitly.
      globalConfig.setDefaults(defConfig);
    }
  }

  public FileConfiguration get()
  {
    if (this.globalConfig == null)
      reload();
    return this.globalConfig;
  }

  public void save()
  {
    if ((this.globalConfig == null) || (this.globalConfigFile == null))
      return;
    try {
      this.globalConfig.save(this.globalConfigFile);
    } catch (IOException ex) {
      Logger.getLogger(JavaPlugin.class.getName()).log(Level.SEVERE, 
        "Konfiguration konnte nicht nach " + this.globalConfigFile + 
        " geschrieben werden.", ex);
    }
  }
}
