package com.google.appinventor.components.runtime;

/**
 * The base of components that exist only while the app runs.
 */
public abstract class RuntimeComponentBase {
}
