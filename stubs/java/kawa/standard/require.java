// Stand-in for Kawa 1.x (kawa.standard.require), not served by any registry: only the members this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Finds a module's instance by its class name. */
public class require {
  public static Object find(String className) {
    Object module = ModuleInfo.find(className);
    if (module != null) {
      return module;
    }
    try {
      return Class.forName(className).getField("$instance").get(null);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("no module " + className, e);
    }
  }
}
