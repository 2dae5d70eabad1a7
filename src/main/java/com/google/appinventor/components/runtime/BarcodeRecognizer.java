package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Set;

/**
 * Non-visible component that recognizes bar and qr codes in images.
 */
public class BarcodeRecognizer extends AndroidNonvisibleComponent {



  /**
   * Shared by every scan. CHARACTER_SET, POSSIBLE_FORMATS and TRY_HARDER are changed in place
   * between scans, and the next decode reads them.
   */
  private EnumMap decodeHints;
  /**
   * This is the same set object stored under POSSIBLE_FORMATS. Adding or removing a format here
   * changes the hints directly, with no separate put.
   */
  private Set formats;
  private String charset;

  // Indicates whether qrcode is enabled; also decides whether TRY_HARDER is set for scans.
  private boolean qrCodeEnabled;

  private boolean aztecEnabled;
  private boolean ean8Enabled;
  private boolean code39Enabled;
  private boolean ean13Enabled;
  private boolean code93Enabled;
  private boolean code128Enabled;
  private boolean dataMatrixEnabled;
  private boolean itfEnabled;
  private boolean maxicodeEnabled;
  private boolean pdf417Enabled;
  private boolean rss14Enabled;
  private boolean rssExpandedEnabled;
  private boolean upcAEnabled;
  private boolean upcEEnabled;
  private boolean upcEanExtensionEnabled;
  private boolean codabarEnabled;

  // Set once reading external storage has been permitted.
  static boolean storagePermitted = false;

  /**
   * Creates a new component.
   *
   * @param container container, component will be placed in
   */
  public BarcodeRecognizer(ComponentContainer container) {
    super(container.$form());
    decodeHints = new EnumMap(DecodeHintType.class);
    formats = EnumSet.noneOf(BarcodeFormat.class);
    charset = "UTF-8";
    // QR codes are searched by default: the flag and the format set agree from the start.
    qrCodeEnabled = true; // Initial value of QR search
    formats.add(BarcodeFormat.QR_CODE);
    // The hints keep a reference to formats, not a copy, so later setter changes take effect
    // without another put.
    decodeHints.put(DecodeHintType.CHARACTER_SET, charset);
    decodeHints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
  }

  /**
   * Recognizes the bar and qr codes in a Bitmap on a new short-lived thread.
   * A null bitmap reports an empty result right away.
   *
   * @param image  -  The bitmap to be scanned
   */
  private void recognizeBitmap(Bitmap image) {
    if (null != image) {
      BitmapScanThread threadableObject = new BitmapScanThread(this, image);
      threadableObject.start();
    } else {
      // A null bitmap never starts a thread. The event fires at once, on the caller's thread, with
      // an empty string.
      AfterRecognize("");
    }

  }

  /**
   * Recognizes the bar and qr codes in a byte array on a new short-lived thread.
   *
   * @param image  -  The bytes of the image to be scanned
   */
  private void recognizeBytes(byte[] image) {
    // The bytes go to the thread unchecked. Decoding failures surface there, not here.
    ByteScanThread threadableObject = new ByteScanThread(this, image);
    threadableObject.start();
  }

  /**
   * Method to convert an byte array into a proper bitmap without crashing the
   * program and other headaches.
   *
   * @param compressedImg , the byte array, possibly containing an image
   * @param resize        , boolean for resizing, true samples it down to a height of about 400.
   * @return Bitmap or null
   */
  static Bitmap decodeSampledBitmap(byte[] compressedImg, boolean resize) {
    // The result stays null if decoding throws, including on a null array, or if BitmapFactory
    // cannot read the bytes.
    Bitmap mBitmap = null;
    try {
      int scale = 1;
      BitmapFactory.Options options = new BitmapFactory.Options();
      if (resize) {
        // The first pass reads only the size, so the full image is not allocated just to pick a
        // sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(compressedImg, 0,
            compressedImg.length, options);
        // Integer division: a height of 1700 gives 4, or about 425 rows. A height of 300 gives 0,
        // which is clamped to 1 below.
        scale = (int) options.outHeight / 400;
        if (scale < 1) scale = 1;
        options.inSampleSize = scale;
      }
      // This must be reset, or the second decode would also return only bounds and a null bitmap.
      options.inJustDecodeBounds = false;
      mBitmap = BitmapFactory.decodeByteArray(compressedImg, 0,
          compressedImg.length, options);
    } catch (Exception ex) {

    }
    return mBitmap;
  }

  /**
   * Returns the decoded text, or an empty string when both binarizer attempts fail or any
   * exception is thrown, including for a null bitmap.
   */
  final String decodeText(Bitmap mBitmap) {
    // This mutates the shared hints, so the TRY_HARDER state of one scan carries into the next
    // until changed here again.
    if (qrCodeEnabled) {
      /**
       * 启用二维码时设置 TRY_HARDER。
       */
      decodeHints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
    } else {
      /*
       * 如果 TRY_HARDER 设置为 qr code 类型，但qr code 不被使用了，就将这个去掉。
       */
      if (BarcodeFormat.QR_CODE == decodeHints.get(DecodeHintType.TRY_HARDER)) {
        // TRY_HARDER is removed only when its value is QR_CODE. A value of any other kind is left
        // in place.
        decodeHints.remove(DecodeHintType.TRY_HARDER);
      }
    }
    String text = "";
    RGBLuminanceSource source = null;
    try {
      // One int per pixel: a 1000x800 bitmap needs 800000 ints, about 3.2 MB.
      int[] intArray = new int[mBitmap.getWidth() * mBitmap.getHeight()];
      // copy pixel data from the Bitmap into the 'intArray' array
      mBitmap.getPixels(intArray, 0, mBitmap.getWidth(), 0, 0,
          mBitmap.getWidth(), mBitmap.getHeight());
      source = new RGBLuminanceSource(mBitmap.getWidth(), mBitmap.getHeight(),
          intArray);

      // HybridBinarizer is tried first. GlobalHistogramBinarizer is the fallback in the catch
      // block.
      BinaryBitmap bb = new BinaryBitmap(new HybridBinarizer(source));
      MultiFormatReader mfr = new MultiFormatReader();
      Result r = mfr.decode(bb, decodeHints);
      text = r.getText();
    } catch (Exception e) {

      // Retry with the global histogram binarizer.
      try{
        // source is null if the first attempt failed before it was built. This attempt then
        // throws too, and the text stays empty.
        BinaryBitmap bb = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        MultiFormatReader mfr = new MultiFormatReader();
        Result r = mfr.decode(bb, decodeHints);
        text = r.getText();
      }catch (Exception retryFailure){

      }
    }
    return text;
  }

  //Events
  @SimpleEvent
  public void AfterRecognize(String text) {
    EventDispatcher.dispatchEvent(this, "AfterRecognize", text);
  }

  /**
   * Returns the current charset acting as a Properties Block in the app designer
   *
   * @return {@code text} indicating the current charset
   */
  @SimpleProperty
  public String Charset() {
    return charset;
  }

  /**
   * Sets the charset if it is supported.
   *
   * @param text next charset
   */
  @DesignerProperty(
      defaultValue = "UTF-8",
      editorType = "[\"UTF-8\",\"GBK\"]"
  )
  @SimpleProperty
  public void Charset(String text) {
    // Unknown, null and syntactically illegal names are ignored and the old charset is kept.
    try {
      if (Charset.isSupported(text)) {
        charset = text;
        decodeHints.put(DecodeHintType.CHARACTER_SET, charset);
      }
    } catch (IllegalArgumentException e) {
    }
  }

  /**
   * Formats enabled (true) are searched for when scanning.
   */
  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_AZTEC(boolean enabled) {
    // Every format setter follows this pattern. The formats form a set, so turning a format on
    // twice keeps one entry and one false call removes it.
    aztecEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.AZTEC);
    } else {
      formats.remove(BarcodeFormat.AZTEC);
    }
  }

  @SimpleProperty
  public boolean HasFormat_AZTEC() {
    return aztecEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_CODABAR(boolean enabled) {
    codabarEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.CODABAR);
    } else {
      formats.remove(BarcodeFormat.CODABAR);
    }
  }

  @SimpleProperty()
  public boolean HasFormat_CODABAR() {
    return codabarEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_CODE_128(boolean enabled) {
    code128Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.CODE_128);
    } else {
      formats.remove(BarcodeFormat.CODE_128);
    }
  }

  @SimpleProperty
  public boolean HasFormat_CODE_128() {
    return code128Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_CODE_39(boolean enabled) {
    code39Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.CODE_39);
    } else {
      formats.remove(BarcodeFormat.CODE_39);
    }
  }

  @SimpleProperty()
  public boolean HasFormat_CODE_39() {
    return code39Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_CODE_93(boolean enabled) {
    code93Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.CODE_93);
    } else {
      formats.remove(BarcodeFormat.CODE_93);
    }
  }

  @SimpleProperty
  public boolean HasFormat_CODE_93() {
    return code93Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_DATA_MATRIX(boolean enabled) {
    dataMatrixEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.DATA_MATRIX);
    } else {
      formats.remove(BarcodeFormat.DATA_MATRIX);
    }
  }

  @SimpleProperty
  public boolean HasFormat_DATA_MATRIX() {
    return dataMatrixEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_EAN_13(boolean enabled) {
    ean13Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.EAN_13);
    } else {
      formats.remove(BarcodeFormat.EAN_13);
    }
  }

  @SimpleProperty
  public boolean HasFormat_EAN_13() {
    return ean13Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_EAN_8(boolean enabled) {
    ean8Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.EAN_8);
    } else {
      formats.remove(BarcodeFormat.EAN_8);
    }
  }

  @SimpleProperty
  public boolean HasFormat_EAN_8() {
    return ean8Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_ITF(boolean enabled) {
    itfEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.ITF);
    } else {
      formats.remove(BarcodeFormat.ITF);
    }
  }

  @SimpleProperty()
  public boolean HasFormat_ITF() {
    return itfEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_MAXICODE(boolean enabled) {
    maxicodeEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.MAXICODE);
    } else {
      formats.remove(BarcodeFormat.MAXICODE);
    }
  }

  @SimpleProperty
  public boolean HasFormat_MAXICODE() {
    return maxicodeEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_PDF_417(boolean enabled) {
    pdf417Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.PDF_417);
    } else {
      formats.remove(BarcodeFormat.PDF_417);
    }
  }

  @SimpleProperty
  public boolean HasFormat_PDF_417() {
    return pdf417Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "True"
  )
  @SimpleProperty
  public void HasFormat_QR_CODE(boolean enabled) {

    /*
     * Note: Besides enabling/disabling qrcodes in the formats this sets the boolean
     * that decides whether TRY_HARDER is set during scans.
     */
    qrCodeEnabled = enabled;
    // Unlike the other setters, this one also drives TRY_HARDER, through qrCodeEnabled in
    // decodeText.
    if (enabled) {
      formats.add(BarcodeFormat.QR_CODE);
    } else {
      formats.remove(BarcodeFormat.QR_CODE);
    }
  }

  @SimpleProperty
  public boolean HasFormat_QR_CODE() {
    return qrCodeEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_RSS_14(boolean enabled) {
    rss14Enabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.RSS_14);
    } else {
      formats.remove(BarcodeFormat.RSS_14);
    }
  }

  @SimpleProperty
  public boolean HasFormat_RSS_14() {
    return rss14Enabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_RSS_EXPANDED(boolean enabled) {
    rssExpandedEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.RSS_EXPANDED);
    } else {
      formats.remove(BarcodeFormat.RSS_EXPANDED);
    }
  }

  @SimpleProperty
  public boolean HasFormat_RSS_EXPANDED() {
    return rssExpandedEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_UPC_A(boolean enabled) {
    upcAEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.UPC_A);
    } else {
      formats.remove(BarcodeFormat.UPC_A);
    }
  }

  @SimpleProperty
  public boolean HasFormat_UPC_A() {
    return upcAEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_UPC_E(boolean enabled) {
    upcEEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.UPC_E);
    } else {
      formats.remove(BarcodeFormat.UPC_E);
    }
  }

  @SimpleProperty
  public boolean HasFormat_UPC_E() {
    return upcEEnabled;
  }

  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty
  public void HasFormat_UPC_EAN_EXTENSION(boolean enabled) {
    upcEanExtensionEnabled = enabled;
    if (enabled) {
      formats.add(BarcodeFormat.UPC_EAN_EXTENSION);
    } else {
      formats.remove(BarcodeFormat.UPC_EAN_EXTENSION);
    }
  }

  @SimpleProperty
  public boolean HasFormat_UPC_EAN_EXTENSION() {
    return upcEanExtensionEnabled;
  }

  @SimpleFunction
  public void ScanFromBase64String(String value) {

    // Base64.decode throws IllegalArgumentException on malformed input, before any thread starts
    // or any event fires.
    byte[] decoded = Base64.decode(value, Base64.DEFAULT);
    recognizeBytes(decoded);
  }

  @SimpleFunction
  public void ScanFromBytes(YailList value) {
    byte[] imageBytes = value.toByteArray();
    recognizeBytes(imageBytes);
  }

  @SimpleFunction
  @UsesPermissions
  public void ScanFromFile(String value) {
    // Permission is requested only for external paths and only until one grant. The flag is
    // static, so a grant covers every instance.
    if (!storagePermitted && MediaUtil.isExternalFile(value)) {
      form.askPermission("android.permission.READ_EXTERNAL_STORAGE",
          new PermissionResultHandler() {
            @Override
            public void HandlePermissionResponse(String permission, boolean granted) {
              // The scan starts only after a grant. On denial no scan runs and AfterRecognize is
              // not raised, only the permission-denied event.
              if (granted) {
                storagePermitted = true;
                (new FileScanThread(BarcodeRecognizer.this, value)).start();
              } else {
                form.dispatchPermissionDeniedEvent(BarcodeRecognizer.this, "ScanFromFile", "android.permission.READ_EXTERNAL_STORAGE");
              }
            }
          });
    } else {
      (new FileScanThread(this, value)).start();
    }
  }

  @SimpleFunction
  public void ScanFromImage(Object image) {
    Bitmap imageBitmap = null;

    // Any other object type, or an Image without a drawable, leaves the bitmap null, which reports
    // an empty result.
    if (image instanceof Image) {
      imageBitmap = ((Image) image).bitmapDrawable == null ? null : ((Image) image).bitmapDrawable.getBitmap();
    } else if (image instanceof AnimationImage) {
      imageBitmap = ((AnimationImage) image).getBitmap();
    } else if (image instanceof Canvas) {
      imageBitmap = ((Canvas) image).getCanvasBitmap();
    }
    recognizeBitmap(imageBitmap);
  }
}
