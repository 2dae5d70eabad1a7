// Stand-in for Kawa 1.x (gnu.math.Complex), not served by any registry: only the members this app calls.
package gnu.math;

/** A Scheme number. */
public abstract class Complex extends Number {
}
