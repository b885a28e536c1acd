// Stand-in for the Bukkit API (not the real one): calls each @EventHandler whose parameter fits the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
  private record Handler(Listener listener, Method method) {}

  private final List<Handler> handlers = new ArrayList<>();

  public void registerEvents(Listener listener, JavaPlugin plugin)
  {
    for (Method method : listener.getClass().getMethods())
      if (method.isAnnotationPresent(EventHandler.class))
        handlers.add(new Handler(listener, method));
  }

  /** Drops every listener; the stand-in server loads one plug-in. */
  public void clearPlugins()
  {
    handlers.clear();
  }

  public void callEvent(Event event)
  {
    // A copy: a handler may reload the server, which changes the list.
    for (Handler handler : List.copyOf(handlers))
      if (handler.method().getParameterTypes()[0].isInstance(event))
        try {
          handler.method().invoke(handler.listener(), event);
        } catch (ReflectiveOperationException ex) {
          throw new IllegalStateException(ex);
        }
  }
}
