// Stand-in for Kawa 1.x (gnu.mapping.Values), not served by any registry: only the members this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** The no-value result, and writing a result to a consumer. */
public class Values {
  public static final Values empty = new Values();

  private Values() {
  }

  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }

  @Override
  public String toString() {
    return "";
  }
}
