package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.FaceDetector;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the faces in a picture with Android's face detector and reports each one, scaled to the
 * view: [x of the centre between the eyes, y of it, distance between the eyes, confidence].
 */
class FaceDetectionThread extends Thread {
  final FaceDetection component;
  final Bitmap bitmap;
  final int maxFaces;
  final float scaleWidth;
  final float scaleHeight;

  FaceDetectionThread(FaceDetection component, Bitmap bitmap, int maxFaces, float scaleWidth,
      float scaleHeight) {
    this.component = component;
    this.bitmap = bitmap;
    this.maxFaces = maxFaces;
    this.scaleWidth = scaleWidth;
    this.scaleHeight = scaleHeight;
  }

  @Override
  public void run() {
    // The detector wants an RGB_565 picture of even width.
    int width = bitmap.getWidth() & ~1;
    Bitmap picture = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight()).copy(Bitmap.Config.RGB_565, false);
    FaceDetector.Face[] found = new FaceDetector.Face[maxFaces];
    int count = new FaceDetector(width, picture.getHeight(), maxFaces).findFaces(picture, found);
    List<YailList> faces = new ArrayList<>();
    PointF middle = new PointF();
    for (int i = 0; i < count; i++) {
      found[i].getMidPoint(middle);
      faces.add(YailList.makeList(new Object[] { middle.x * scaleWidth, middle.y * scaleHeight,
          found[i].eyesDistance() * scaleWidth, found[i].confidence() }));
    }
    component.OnFaceDetection(YailList.makeList(faces));
  }
}
