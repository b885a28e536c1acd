// Stand-in for the Bukkit API (not the real one).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
  /** A missing or unreadable file gives an empty configuration. */
  public static YamlConfiguration loadConfiguration(File file)
  {
    try (InputStream stream = new FileInputStream(file)) {
      return loadConfiguration(stream);
    } catch (IOException ex) {
      return new YamlConfiguration();
    }
  }

  public static YamlConfiguration loadConfiguration(InputStream stream)
  {
    YamlConfiguration config = new YamlConfiguration();
    Map<String, Object> loaded = new Yaml().load(stream);
    if (loaded != null)
      config.root = loaded;
    return config;
  }
}
