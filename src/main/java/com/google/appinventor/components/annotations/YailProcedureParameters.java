/*
 * Groups several YailProcedureParameter entries on one parameter, so a callback procedure with
 * many arguments can describe each of them in order.
 */
package com.google.appinventor.components.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The parameters of a block procedure that a component calls back.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface YailProcedureParameters {
  YailProcedureParameter[] value();
}
