package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 事件分发器：记录每个屏幕为哪些组件的哪些事件注册了处理程序，并把事件交给屏幕处理
 */
public class EventDispatcher {
  // For each dispatching form: event name -> names of the components whose handler is registered.
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry =
      new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    if (events == null) {
      events = new HashMap<>();
      registry.put(delegate, events);
    }
    Set<String> names = events.get(eventName);
    if (names == null) {
      names = new HashSet<>();
      events.put(eventName, names);
    }
    names.add(componentName);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
      String componentName, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    if (events != null && events.containsKey(eventName)) {
      events.get(eventName).remove(componentName);
    }
  }

  /** The component names that have a handler of some event on this form. */
  static synchronized Set<String> registeredComponentNames(HandlesEventDispatching delegate) {
    Set<String> names = new HashSet<>();
    Map<String, Set<String>> events = registry.get(delegate);
    if (events != null) {
      for (Set<String> componentNames : events.values()) {
        names.addAll(componentNames);
      }
    }
    return names;
  }

  private static synchronized List<String> handlersOf(HandlesEventDispatching delegate, String eventName) {
    Map<String, Set<String>> events = registry.get(delegate);
    Set<String> names = events == null ? null : events.get(eventName);
    return names == null ? new ArrayList<String>() : new ArrayList<>(names);
  }

  /**
   * Hands the event to the component's form for each registered handler of that event; true when
   * one of them handled it.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    if (delegate == null || !delegate.canDispatchEvent(component, eventName)) {
      return false;
    }
    boolean handled = false;
    for (String componentName : handlersOf(delegate, eventName)) {
      if (delegate.dispatchEvent(component, componentName, eventName, args)) {
        handled = true;
      }
    }
    return handled;
  }

  /** The name a handler is bound under: component + "$" + event. */
  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }
}
