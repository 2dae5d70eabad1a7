/*
 * Wires components into a Robolectric-built screen by name and turns each registered event into a
 * line of text plus its raw arguments. bind puts the component and one Procedure per event into
 * the form environment, where the dispatcher finds them under the full event name; each Procedure
 * records its call. waitFor and pause drive the main looper from the test thread while background
 * work proceeds, and await, argsOf and named read what was recorded.
 */
package com.google.appinventor.components.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import welnelio.SHYJ.Screen1;

/**
 * Joins a component into a started screen the way a compiled screen does (bound under a name,
 * its events registered with handlers), and records the events the handlers receive.
 */
public class EventLog {
  /**
   * Each entry is the event name followed by its arguments in parentheses, e.g. AfterUpload(true,
   * /data/a.txt).
   */
  public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
  /** The arguments of each recorded event, in the same order. */
  public final List<Object[]> args = Collections.synchronizedList(new ArrayList<Object[]>());

  /** A started screen to put components on. */
  public static Form screen() {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** Bound components, shown in the log by their names. */
  private static final java.util.Map<Object, String> names = new java.util.IdentityHashMap<>();

  /**
   * Called with no event names, it only makes the component known by name, which lets a test
   * install its own handler.
   */
  public static EventLog bind(Form form, String name, Component component, String... eventNames) {
    final EventLog log = new EventLog();
    names.put(component, name);
    form.$formEnvironment().put(SimpleSymbol.valueOf(name), component);
    for (final String event : eventNames) {
      EventDispatcher.registerEventForDelegation(form, name, event);
      form.$formEnvironment().put(SimpleSymbol.valueOf(EventDispatcher.makeFullEventName(name, event)),
          new Procedure() {
            @Override
            public Object applyN(Object[] args) {
              // The copy is what gets rendered, so the raw arguments stored in args keep the
              // component objects themselves.
              Object[] shown = args.clone();
              for (int i = 0; i < shown.length; i++) {
                shown[i] = names.containsKey(shown[i]) ? names.get(shown[i]) : shown[i];
              }
              // deepToString gives e.g. [true, /data/a.txt]; the substring drops the outer
              // brackets, so a call with no arguments shows as ().
              String text = Arrays.deepToString(shown);
              // Both lists change under one lock, so each index in events matches the same index
              // in args, which argsOf depends on.
              synchronized (log.events) {
                log.args.add(args);
                log.events.add(event + "(" + text.substring(1, text.length() - 1) + ")");
              }
              return Boolean.TRUE;
            }
          });
    }
    return log;
  }

  /** Runs the main looper until the condition holds or ten seconds pass. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // At most 1000 rounds of 10 ms; on timeout it simply returns, and the caller's assertion
    // reports the failure.
    for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Lets background threads and the main looper run for a while. */
  public static void pause(int millis) throws InterruptedException {
    // Runs millis/10 rounds, so values below 10 do not wait at all.
    for (int i = 0; i < millis / 10; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Waits until an event with that text has been recorded. */
  public void await(String event) throws InterruptedException {
    waitFor(() -> events.contains(event));
  }

  /** The arguments of the last event whose text starts with the prefix. */
  public Object[] argsOf(String prefix) {
    synchronized (events) {
      // Scans from the end, so the latest matching call wins.
      for (int i = events.size() - 1; i >= 0; i--) {
        if (events.get(i).startsWith(prefix)) {
          return args.get(i);
        }
      }
    }
    return null;
  }

  /**
   * Returns a new list of the matching texts in recorded order.
   */
  public List<String> named(String prefix) {
    List<String> result = new ArrayList<>();
    synchronized (events) {
      for (String event : events) {
        if (event.startsWith(prefix)) {
          result.add(event);
        }
      }
    }
    return result;
  }
}
