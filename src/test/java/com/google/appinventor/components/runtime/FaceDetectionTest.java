/*
 * Tests FaceDetection with FaceDetector.findFaces shadowed by one that treats each black rectangle
 * as a face, so expected results follow from the drawn squares. Pictures are drawn with native
 * graphics and either encoded as Base64 PNG or loaded into an Image. They are then passed to
 * DetectFaces, and the face list is read from the first argument of the OnFaceDetection event.
 * MaxFaces limits the count, and an Image's display size scales the numbers.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.FaceDetector;
import android.util.Base64;

import com.google.appinventor.components.runtime.util.YailList;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** FaceDetection with the host's detector stood in for by one that finds black squares. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FaceDetectionTest.SquareFaceDetector.class)
public class FaceDetectionTest {
  /** Reports each black square of the picture as a face: its centre, half its width apart. */
  @Implements(FaceDetector.class)
  public static class SquareFaceDetector {
    /**
     * The shadowed detector, passed as the enclosing instance when Face objects are built.
     */
    @RealObject
    private FaceDetector real;

    /**
     * Scans row by row for the top-left pixel of an unclaimed black area and stops once the array
     * is full. It returns how many entries it set.
     */
    @Implementation
    protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
      int found = 0;
      // One flag per pixel, indexed y*width+x, so pixels of a square already found are not
      // reported again.
      boolean[] seen = new boolean[bitmap.getWidth() * bitmap.getHeight()];
      for (int y = 0; y < bitmap.getHeight() && found < faces.length; y++) {
        for (int x = 0; x < bitmap.getWidth() && found < faces.length; x++) {
          if (seen[y * bitmap.getWidth() + x] || bitmap.getPixel(x, y) != Color.BLACK) {
            continue;
          }
          int right = x;
          while (right + 1 < bitmap.getWidth() && bitmap.getPixel(right + 1, y) == Color.BLACK) {
            right++;
          }
          int bottom = y;
          // The height is measured only down the left column, so each area is taken to be a solid
          // rectangle.
          while (bottom + 1 < bitmap.getHeight() && bitmap.getPixel(x, bottom + 1) == Color.BLACK) {
            bottom++;
          }
          for (int j = y; j <= bottom; j++) {
            for (int i = x; i <= right; i++) {
              seen[j * bitmap.getWidth() + i] = true;
            }
          }
          // Face is built reflectively with the real detector as its enclosing instance, then its
          // private fields are set directly.
          FaceDetector.Face face = ReflectionHelpers.callConstructor(FaceDetector.Face.class,
              ClassParameter.from(FaceDetector.class, real));
          // A square over x 20..59 and y 20..59 gives right 59 and bottom 59, so the midpoint is
          // (40, 40) and the eye distance is 20.
          ReflectionHelpers.setField(face, "mMidPointX", (x + right + 1) / 2f);
          ReflectionHelpers.setField(face, "mMidPointY", (y + bottom + 1) / 2f);
          ReflectionHelpers.setField(face, "mEyesDist", (right + 1 - x) / 2f);
          ReflectionHelpers.setField(face, "mConfidence", 0.9f);
          faces[found++] = face;
        }
      }
      return found;
    }
  }

  /**
   * Draws a 200x100 white bitmap with one 40x40 black square per left edge, covering rows 20 to
   * 59.
   */
  private static Bitmap picture(int... squares) {
    Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.WHITE);
    for (int left : squares) {
      for (int y = 20; y < 60; y++) {
        for (int x = left; x < left + 40; x++) {
          bitmap.setPixel(x, y, Color.BLACK);
        }
      }
    }
    return bitmap;
  }

  private static String base64(Bitmap bitmap) {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
    return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
  }

  /**
   * Clears the log first, so the first recorded event belongs to this call; returns that event's
   * face list.
   */
  private static YailList detect(FaceDetection detection, EventLog log, Object image) throws InterruptedException {
    log.events.clear();
    log.args.clear();
    detection.DetectFaces(image);
    EventLog.waitFor(() -> !log.events.isEmpty());
    return (YailList) log.args.get(0)[0];
  }

  @Test
  public void reportsEachFaceScaledToTheView() throws Exception {
    Form form = EventLog.screen();
    FaceDetection detection = new FaceDetection(form);
    EventLog log = EventLog.bind(form, "faces", detection, "OnFaceDetection");

    YailList faces = detect(detection, log, base64(picture(20, 120)));
    assertEquals(2, faces.size());
    assertEquals("(40.0 40.0 20.0 0.9)", faces.getObject(0).toString());
    assertEquals("(140.0 40.0 20.0 0.9)", faces.getObject(1).toString());

    detection.MaxFaces(1);
    // The shadow stops at the array length, so MaxFaces(1) reports only one of the two squares.
    assertEquals(1, detect(detection, log, base64(picture(20, 120))).size());
    assertEquals(0, detect(detection, log, base64(picture())).size());

    // shown at half size: positions and distances are halved
    detection.MaxFaces(5);
    // The picture is 200x100 but the Image is shown at 100x50, so the square's (40, 40, 20)
    // becomes (20, 20, 10).
    Image image = new Image(form);
    image.Width(100);
    image.Height(50);
    image.loadBytes(Base64.decode(base64(picture(20)), Base64.DEFAULT));
    // Gives the loaded bytes time to reach the Image before detection reads them.
    EventLog.pause(50);
    assertEquals("((20.0 20.0 10.0 0.9))", detect(detection, log, image).toString());

    // text that is not Base64, or not a picture, is ignored like an Image without one
    log.events.clear();
    detection.DetectFaces("not base64!");
    detection.DetectFaces(Base64.encodeToString("泵1".getBytes("UTF-8"), Base64.NO_WRAP));
    EventLog.pause(50);
    assertEquals(0, log.events.size());
  }
}
