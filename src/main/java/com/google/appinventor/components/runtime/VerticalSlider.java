/*
 * Holds only the touchEnabled flag, which starts true.
 */
package com.google.appinventor.components.runtime;

/**
 * A vertical slider; while touch is off, its touch listener swallows every touch.
 */
class VerticalSlider {
  boolean touchEnabled = true;
}
