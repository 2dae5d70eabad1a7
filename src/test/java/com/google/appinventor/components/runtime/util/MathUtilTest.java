/*
 * Checks MathUtil.eval on precedence, parentheses, unary minus with powers and the built-in
 * functions, and that unknown names or symbols throw.
 */
package com.google.appinventor.components.runtime.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MathUtilTest {
  @Test
  public void evaluatesExpressions() {
    assertEquals(7.0, MathUtil.eval("1 + 2 * 3"), 1e-9);
    assertEquals(9.0, MathUtil.eval("(1 + 2) * 3"), 1e-9);
    assertEquals(-8.0, MathUtil.eval("-2^3"), 1e-9);
    assertEquals(5.0, MathUtil.eval("sqrt(9) + abs(-2)"), 1e-9);
  }

  @Test
  public void functionBindsTighterThanPower() {
    // Angles are in degrees, so sin 30 is 0.5, and the function applies before ^, giving 0.25.
    assertEquals(0.25, MathUtil.eval("sin(30)^2"), 1e-9);
    assertEquals(0.5, MathUtil.eval("sin 30"), 1e-9);
  }

  @Test
  public void rejectsUnknownInput() {
    assertThrows(RuntimeException.class, () -> MathUtil.eval("foo(1)"));
    assertThrows(RuntimeException.class, () -> MathUtil.eval("1 # 2"));
  }
}
