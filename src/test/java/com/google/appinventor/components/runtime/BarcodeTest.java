/*
 * These tests make codes as base64, bytes, a saved file or an Image's picture, scan each one back,
 * and expect the AfterRecognize event to carry the original text. Results arrive asynchronously,
 * so each check waits on the event log. Empty or code-free input gives empty text, and the
 * recognizer's format switches decide whether a QR code is read at all.
 */
package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.Base64;

import com.google.appinventor.components.runtime.util.YailList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Codes made by QRCodeGenerator read back by BarcodeRecognizer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeTest {
  private Form form;
  private QRCodeGenerator generator;
  private BarcodeRecognizer recognizer;
  private EventLog log;

  @Before
  public void create() {
    form = EventLog.screen();
    generator = new QRCodeGenerator(form);
    recognizer = new BarcodeRecognizer(form);
    log = EventLog.bind(form, "scanner", recognizer, "AfterRecognize");
  }

  /**
   * Waits until an event arrives, then takes the oldest, so successive calls match successive
   * scans in order.
   */
  private String recognized() throws InterruptedException {
    EventLog.waitFor(() -> !log.events.isEmpty());
    return log.events.remove(0);
  }

  @Test
  public void readsBackBase64BytesFileAndImage() throws Exception {
    recognizer.ScanFromBase64String(generator.ToBase64String("设备001", 100, 100));
    assertEquals("AfterRecognize(设备001)", recognized());

    recognizer.ScanFromBytes(generator.ToImageBytes("bytes 002", 120, 120));
    assertEquals("AfterRecognize(bytes 002)", recognized());

    generator.SaveFile("codes/qr.png", "file 003", 150, 150);
    File saved = new File(form.getFilesDir(), "codes/qr.png");
    // The test waits for the file to appear and then 100 ms more before scanning it.
    EventLog.waitFor(saved::exists);
    EventLog.pause(100);
    recognizer.ScanFromFile("codes/qr.png");
    assertEquals("AfterRecognize(file 003)", recognized());

    Image image = new Image(form);
    image.Width(160);
    image.Height(160);
    generator.ToImage("image 004", image);
    // Idling lets the Image show the generated code before ScanFromImage reads its picture.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    recognizer.ScanFromImage(image);
    assertEquals("AfterRecognize(image 004)", recognized());
  }

  @Test
  public void requestBelowTheCodeSizeGivesTheWholeCode() throws Exception {
    byte[] png = Base64.decode(generator.ToBase64String("https://example.invalid/site/001", 8, 8), Base64.DEFAULT);
    Bitmap code = BitmapFactory.decodeByteArray(png, 0, png.length);
    // An 8 by 8 request is smaller than the code, so the generator returns the whole code at a
    // larger size.
    assertTrue(code.getWidth() > 8);
    // one pixel a module: enlarged so that the reader can find the modules
    ByteArrayOutputStream enlarged = new ByteArrayOutputStream();
    // Filtering is off, so each module stays a sharp block of 8 by 8 pixels.
    Bitmap.createScaledBitmap(code, code.getWidth() * 8, code.getHeight() * 8, false)
        .compress(Bitmap.CompressFormat.PNG, 100, enlarged);
    recognizer.ScanFromBytes(YailList.makeList(enlarged.toByteArray()));
    assertEquals("AfterRecognize(https://example.invalid/site/001)", recognized());
  }

  @Test
  public void noCodeGivesEmptyText() throws Exception {
    // Empty text yields no image bytes at all.
    assertEquals(0, generator.ToImageBytes("", 50, 50).size());
    recognizer.ScanFromBase64String("");
    assertEquals("AfterRecognize()", recognized());
    // A packaged picture with no code in it also yields empty text.
    try (InputStream banner = form.getAssets().open("YJJC.jpg")) {
      recognizer.ScanFromBytes(YailList.makeList(banner.readAllBytes()));
    }
    assertEquals("AfterRecognize()", recognized());
    recognizer.ScanFromImage(new Image(form));
    assertEquals("AfterRecognize()", recognized());
  }

  @Test
  public void formatsDecideWhatIsRecognised() throws Exception {
    String qr = generator.ToBase64String("qr 005", 100, 100);
    assertTrue(recognizer.HasFormat_QR_CODE());
    // Turning on CODE_128 as well leaves QR codes readable.
    recognizer.HasFormat_CODE_128(true);
    recognizer.ScanFromBase64String(qr);
    assertEquals("AfterRecognize(qr 005)", recognized());

    recognizer.HasFormat_QR_CODE(false);
    recognizer.ScanFromBase64String(qr);
    assertEquals("AfterRecognize()", recognized());

    // Setting QR_CODE to true twice and false once still turns it off, so the switch is a plain
    // setting, not a count.
    recognizer.HasFormat_QR_CODE(true);
    recognizer.HasFormat_QR_CODE(true);
    recognizer.HasFormat_QR_CODE(false);
    recognizer.ScanFromBase64String(qr);
    assertEquals("AfterRecognize()", recognized());
  }
}
