// Stand-in for the Bukkit API (not the real one): a YAML tree read by dotted paths, saved through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
  Map<String, Object> root = new LinkedHashMap<>();
  private FileConfiguration defaults;

  public void setDefaults(FileConfiguration defaults)
  {
    this.defaults = defaults;
  }

  public Object get(String path)
  {
    Object value = root;
    for (String key : path.split("\\."))
      value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return value == null && defaults != null ? defaults.get(path) : value;
  }

  public boolean getBoolean(String path)
  {
    return get(path) instanceof Boolean value && value;
  }

  public int getInt(String path)
  {
    return get(path) instanceof Number value ? value.intValue() : 0;
  }

  public String getString(String path)
  {
    Object value = get(path);
    return value == null ? null : value.toString();
  }

  @SuppressWarnings("unchecked")
  public void set(String path, Object value)
  {
    Map<String, Object> section = root;
    String[] keys = path.split("\\.");
    for (int i = 0; i < keys.length - 1; i++)
      section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
    // A null value is stored as an entry here, while Bukkit's set removes the key for null.
    section.put(keys[keys.length - 1], value);
  }

  public void save(File file) throws IOException
  {
    file.getAbsoluteFile().getParentFile().mkdirs();
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    Files.writeString(file.toPath(), new Yaml(options).dump(root));
  }
}
