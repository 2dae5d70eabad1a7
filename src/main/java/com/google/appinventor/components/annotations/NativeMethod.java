package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This annotation indicates that a method is implemented as a native function.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NativeMethod {
}
