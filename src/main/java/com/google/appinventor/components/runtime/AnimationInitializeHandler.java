/*
 * Listens for the screen's initialization and then starts the animation view of an AnimationImage,
 * but only when its startOnLoaded flag is set.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.OnInitializeListener;

/**
 * Once the screen is initialized, starts an animation loaded before, when StartOnLoaded is set.
 */
class AnimationInitializeHandler implements OnInitializeListener {
  final AnimationImage image;

  AnimationInitializeHandler(AnimationImage image) {
    this.image = image;
  }

  @Override
  public void onInitialize() {
    if (image.startOnLoaded) {
      image.animationView.start();
    }
  }
}
