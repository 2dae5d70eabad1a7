/*
 * Turns the image view's loops-finished callback into the AnimationImage's AnimationStop event.
 */
package com.google.appinventor.components.runtime;

/**
 * Raises AnimationStop when the animation has played its loops.
 */
class AnimationStopHandler implements AnimatedImageView.OnLoopListener {
  final AnimationImage image;

  AnimationStopHandler(AnimationImage image) {
    this.image = image;
  }

  @Override
  public void onLoopsFinished() {
    image.AnimationStop();
  }
}
