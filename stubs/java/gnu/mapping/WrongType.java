// Stand-in for Kawa 1.x (gnu.mapping.WrongType), not served by any registry: only the members this app calls.
package gnu.mapping;

/** An argument of the wrong type was given to the named procedure. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
    super("Argument " + (argNo > 0 ? "#" + argNo + " " : "") + "'" + argValue + "' to '" + procName
        + "' has wrong type", cause);
  }
}
