/*
 * Posted for later with a retry count; it calls fillImage with the same content and image and
 * passes the count exactly as stored.
 */
package com.google.appinventor.components.runtime;

/**
 * Draws the QR code into the image again once its size is known, with one retry less.
 */
class ImageRetry implements Runnable {
  final QRCodeGenerator generator;
  final String content;
  final Image image;
  final int retries;

  ImageRetry(QRCodeGenerator generator, String content, Image image, int retries) {
    this.generator = generator;
    this.content = content;
    this.image = image;
    this.retries = retries;
  }

  @Override
  public void run() {
    generator.fillImage(content, image, retries);
  }
}
