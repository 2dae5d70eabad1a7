/*
 * Each resource gets a unique id from one shared, synchronized ResourceManager as it is built.
 * Releasing an id moves it from the open set to a released list, and collectResult reports that
 * list and empties it.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A resource the app's resource manager hands out by id and takes back when it is released.
 */
public abstract class ManagedResource {
  /** Keeps the open resources; a release is recorded until the next collection. */
  static final class ResourceManager {
    private final Set<Integer> open = new HashSet<>();
    private final List<Integer> released = new ArrayList<>();
    /**
     * Ids start at 1 and only grow, so no id is handed out twice as long as the int does not wrap.
     */
    private int nextId = 1;

    synchronized int acquire() {
      open.add(nextId);
      return nextId++;
    }

    synchronized void release(int id) {
      // Only an id that is still open is recorded. A second release of the same id, or an id never
      // handed out, adds nothing.
      if (open.remove(id)) {
        released.add(id);
      }
    }

    /** Nothing is buffered: releases take effect at once. */
    void sync() {
    }

    /** The ids released since the last collection. */
    synchronized String collectResult() {
      // After release(2) and release(5) this yields "[2, 5]". Clearing means the next call returns
      // "[]" until more releases arrive.
      String result = released.toString();
      released.clear();
      return result;
    }
  }

  static final ResourceManager resourceManager = new ResourceManager();
  /**
   * Runs as each instance is built, so every subclass instance holds an open id from the start.
   */
  private final int id = resourceManager.acquire();

  int resourceId() {
    return id;
  }

  /** What a resource gives back when released; nothing by default. */
  void freeResource() {
  }
}
