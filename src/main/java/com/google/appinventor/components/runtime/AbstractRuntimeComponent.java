/*
 * Adds nothing to RuntimeComponentBase; it only gives subclasses an abstract base.
 */
package com.google.appinventor.components.runtime;

public abstract class AbstractRuntimeComponent extends RuntimeComponentBase {
}
