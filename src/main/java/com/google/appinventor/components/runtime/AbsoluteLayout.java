package com.google.appinventor.components.runtime;

/**
 * The layout of an arrangement that places its children at absolute positions; the runtime only
 * holds references to it.
 */
class AbsoluteLayout {
}
