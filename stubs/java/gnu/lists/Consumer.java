// Stand-in for Kawa 1.x (gnu.lists.Consumer), not served by any registry: only the members this app calls.
package gnu.lists;

/** Receives the values a Scheme body writes. */
public interface Consumer {
  void writeObject(Object value);
}
