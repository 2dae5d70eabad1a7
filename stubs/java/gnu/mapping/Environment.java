// Stand-in for Kawa 1.x (gnu.mapping.Environment), not served by any registry: only the members this app calls.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** Named bindings; a binding may hold null and is still bound. */
public class Environment {
  private static final Object NULL = new Object();
  private final ConcurrentHashMap<Symbol, Object> bindings = new ConcurrentHashMap<>();

  /**
   * The name is dropped in this stub; Kawa keeps it as the environment's name.
   */
  public static Environment make(String name) {
    return new Environment();
  }

  public void put(Symbol key, Object value) {
    bindings.put(key, value == null ? NULL : value);
  }

  public Object get(Symbol key) {
    Object value = bindings.get(key);
    return value == NULL ? null : value;
  }

  public boolean isBound(Symbol key) {
    return bindings.containsKey(key);
  }
}
