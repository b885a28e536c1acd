// Stand-in for the Bukkit API (not the real one).
package org.bukkit.help;

public class HelpTopic
{
}
