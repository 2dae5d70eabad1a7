/*
 * Carries the generator, the content, the target and a retry count as a Runnable, so that
 * fillAnimationImage can run again later with the retries passed in.
 */
package com.google.appinventor.components.runtime;

/**
 * Draws the QR code into the animationImage again once its size is known, with one retry less.
 */
class AnimationImageRetry implements Runnable {
  final QRCodeGenerator generator;
  final String content;
  final AnimationImage animationImage;
  final int retries;

  AnimationImageRetry(QRCodeGenerator generator, String content, AnimationImage animationImage, int retries) {
    this.generator = generator;
    this.content = content;
    this.animationImage = animationImage;
    this.retries = retries;
  }

  @Override
  public void run() {
    generator.fillAnimationImage(content, animationImage, retries);
  }
}
