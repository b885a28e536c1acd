// Stand-in for the Bukkit API (not the real one): a topic for each command the stand-in server runs.
package org.bukkit.help;

import java.util.Set;

public class HelpMap
{
  public HelpTopic getHelpTopic(String topicName)
  {
    return Set.of("/reload", "/rl").contains(topicName.toLowerCase()) ? new HelpTopic() : null;
  }
}
