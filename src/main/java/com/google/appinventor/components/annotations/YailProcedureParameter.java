/*
 * Declares an annotation naming one argument of a block procedure that a component calls back,
 * with a type that falls back to "any"; it can be placed on parameters or methods.
 */
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a parameter of the block procedure that a component calls back, and its type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface YailProcedureParameter {
  String name();

  String type() default "any";
}
