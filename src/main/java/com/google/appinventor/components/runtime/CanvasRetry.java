package com.google.appinventor.components.runtime;

/**
 * Draws the QR code into the canvas again once its size is known, with one retry less.
 */
class CanvasRetry implements Runnable {
  final QRCodeGenerator generator;
  final String content;
  final Canvas canvas;
  final int retries;

  CanvasRetry(QRCodeGenerator generator, String content, Canvas canvas, int retries) {
    this.generator = generator;
    this.content = content;
    this.canvas = canvas;
    this.retries = retries;
  }

  @Override
  public void run() {
    generator.fillCanvas(content, canvas, retries);
  }
}
