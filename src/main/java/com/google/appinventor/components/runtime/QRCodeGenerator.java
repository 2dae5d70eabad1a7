/*
 * Renders text as QR code images and delivers them as PNG bytes, Base64 text, a saved file, or a
 * picture loaded into an Image, AnimationImage or Canvas component. Every path goes through
 * renderBitmap. It reads the current error-correction, charset, margin and colour settings and
 * calls encodeBitmap, where ZXing builds a bit matrix that is painted pixel by pixel. Component
 * targets use their own on-screen size scaled by display density. While that size is unknown, the
 * target is cleared and a retry is scheduled after 30 ms with one attempt fewer. Byte, Base64 and
 * file outputs use the given width and height as pixels.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.runtime.errors.IllegalArgumentError;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.FileUtil;
import com.google.appinventor.components.runtime.util.YailList;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

public class QRCodeGenerator extends AndroidNonvisibleComponent {

    /**
     * Colours are ARGB ints. renderBitmap replaces a value of 0 with opaque white here and opaque
     * black for the foreground.
     */
    private int backgroundColor = 0xFFFFFFFF;
    private int foregroundColor = 0xFF000000;
    /**
     * Level 1 to 4, mapped to L, M, Q and H in renderBitmap. The setter rejects other values.
     */
    private int errorCorrection = 2;
    /**
     * Quiet-zone width sent to ZXing as the margin hint, kept between 0 and 5 by the setter.
     */
    private int margin = 1;
    private String charset = "UTF-8";


    public QRCodeGenerator(ComponentContainer container) {
        super(container.$form());
    }

    private Bitmap encodeBitmap(String content, int QRcodeWidth, int QRcodeHeight,
                                @Nullable String characterSet, @Nullable ErrorCorrectionLevel errorCorrectionLevel,
                                @Nullable int margin, @ColorInt int color, @ColorInt int bgcolor) {

        Bitmap bitmap = null;
        // Empty content or a negative size returns null without encoding. A size of 0 is passed on
        // to ZXing.
        if (TextUtils.isEmpty(content) || QRcodeWidth < 0 || QRcodeHeight < 0) {
            return bitmap;
        }

        try {
            // generate QR code
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            // Each hint is added only when given. A negative margin leaves the margin hint out, so
            // ZXing uses its own default.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (errorCorrectionLevel != null) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (margin >= 0) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    QRcodeWidth,
                    QRcodeHeight,
                    hints
            );

            // The matrix is never smaller than the code needs, so it may be larger than asked for:
            // pixels follow the matrix's own size. They are stored row by row; for width 200, the
            // point x=3, y=2 sits at index 2*200+3 = 403.
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = color;
                    } else {
                        pixels[y * matrixWidth + x] = bgcolor;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);

        } catch (WriterException e) {
            // An encoding failure raises OnError with number -1 and returns null, which every
            // caller treats as a failed render.
            OnError("encode", -1, e.getMessage());
        }

        return bitmap;
    }

    private Bitmap renderBitmap(String content, int Width, int Height, boolean autoScale) {

        // With autoScale, sizes are multiplied by display density and then truncated. Width 100 at
        // density 2.0 asks for 200 pixels; at density 1.5 a width of 33 gives 49.
        float ps = 1;
        if (autoScale) {
            ps = form.getResources().getDisplayMetrics().density;
        }

        int qw = (int) (Width * ps);
        int qh = (int) (Height * ps);

        ErrorCorrectionLevel ec;
        // Values 1, 2 and 3 map to L, M and Q. Anything else becomes H, which given the setter's
        // range only happens for 4.
        switch (errorCorrection) {
            case 1: ec = ErrorCorrectionLevel.L; break;
            case 2: ec = ErrorCorrectionLevel.M; break;
            case 3: ec = ErrorCorrectionLevel.Q; break;
            default: ec = ErrorCorrectionLevel.H;
        }

        // Settings are read through the getters on every render, so changes apply to the next
        // image.
        return encodeBitmap(
                content,
                qw,
                qh,
                Charset(),
                ec,
                Margin(),
                ForegroundColor() == 0 ? 0xFF000000 : ForegroundColor(),
                BackgroundColor() == 0 ? 0xFFFFFFFF : BackgroundColor()
        );
    }

    /**
     * Empty content clears the image by loading no bytes. A failed encode or compress leaves the
     * image unchanged.
     */
    void fillAnimationImage(String content, AnimationImage animationImage, int retries) {

        if (TextUtils.isEmpty(content)) {
            animationImage.loadBytes(new byte[]{}, false);
            return;
        }

        int width = animationImage.Width();
        int height = animationImage.Height();
        if (width > 0 && height > 0) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Bitmap bitmap = renderBitmap(content, width, height, true);
            boolean isSuccess = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            if (isSuccess) {
                animationImage.loadBytes(os.toByteArray(), false);
            }
        } else {
            // A zero or negative width or height counts as not yet known. Once no retries remain,
            // an exception asks for a size to be set.
            if (retries <= 0) {
                throw new IllegalStateException("需要先为图像组件设置宽和高");
            }

            // size not known yet: clear and retry shortly
            animationImage.loadBytes(new byte[]{}, false);
            // The image is cleared first. A retry object with one fewer attempt is then posted to
            // run after 30 ms.
            form.handlerPostDelayed(
                    new AnimationImageRetry(this, content, animationImage, retries - 1),
                    30
            );
        }
    }

    /**
     * Same flow as fillAnimationImage for an Image component, whose loadBytes takes no second
     * flag.
     */
    void fillImage(String content, Image image, int retries) {

        if (TextUtils.isEmpty(content)) {
            image.loadBytes(new byte[]{});
            return;
        }

        int width = image.Width();
        int height = image.Height();
        if (width > 0 && height > 0) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Bitmap bitmap = renderBitmap(content, width, height, true);
            boolean isSuccess = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            if (isSuccess) {
                image.loadBytes(os.toByteArray());
            }
        } else {
            if (retries <= 0) {
                throw new IllegalStateException("需要先为图像组件设置宽和高");
            }

            image.loadBytes(new byte[]{});
            form.handlerPostDelayed(
                    new ImageRetry(this, content, image, retries - 1),
                    30
            );
        }
    }

    void fillCanvas(String content, Object canvas, int retries) {

        // Taken as Object and cast; ToImage calls this only after an instanceof check.
        Canvas cvs = (Canvas) canvas;
        if (TextUtils.isEmpty(content)) {
            cvs.loadBytes(new byte[]{}, false);
            return;
        }

        Canvas.CanvasView view = cvs.getView();
        int[] size = new int[2];
        // getSize fills index 0 with the view's width and index 1 with its height, and these are
        // used as the render size.
        view.getSize(size);
        if (size[0] > 0 && size[1] > 0) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            Bitmap bitmap = renderBitmap(content, size[0], size[1], true);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                cvs.loadBytes(os.toByteArray(), false);
            }
        } else {
            if (retries <= 0) {
                throw new IllegalStateException("需要先为画布设置宽和高");
            }

            cvs.loadBytes(new byte[]{}, false);
            // Same clear-then-retry step as the image paths, 30 ms later with one attempt fewer.
            form.handlerPostDelayed(
                    new CanvasRetry(this, content, cvs, retries - 1),
                    30
            );
        }
    }

    /**
     * 获取二维码背景色
     *
     * @return 颜色值
     */
    @SimpleProperty
    public int BackgroundColor() {
        return backgroundColor;
    }

    /**
     * 设置二维码背景色
     */
    @DesignerProperty(editorType = "color", defaultValue = Component.DEFAULT_VALUE_COLOR_WHITE)
    @SimpleProperty
    public void BackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * 获取编码字符集类型(默认UTF-8)
     *
     * @return 字符集名称
     */
    @SimpleProperty
    public String Charset() {
        return charset;
    }

    /**
     * 设置编码字符集类型(默认UTF-8)，不支持的字符集被忽略
     */
    @SimpleProperty
    @DesignerProperty(editorType = "[\"UTF-8\",\"GBK\"]", defaultValue = "UTF-8")
    public void Charset(String characterSet) {
        // Unsupported names are ignored, and so are null and syntactically illegal ones.
        try {
            if (Charset.isSupported(characterSet)) {
                // For example, "GBK" is kept only if the runtime supports it; otherwise the
                // previous charset stays.
                charset = characterSet;
            }
        } catch (IllegalArgumentException e) {
        }
    }

    /**
     * 获取二维码纠错级别
     *
     * @return 数字(1~4)
     */
    @SimpleProperty
    public int ErrorCorrection() {
        return errorCorrection;
    }

    /**
     * 设置二维码纠错级别, <br/>
     * level 1-L 7% <br/>
     * level 2-M 15%(默认) <br/>
     * level 3-Q 25% <br/>
     * level 4-H 30% <br/>
     */
    @SimpleProperty
    @DesignerProperty(editorType = "[[\"1\",\"低,7% : 1\"],[\"2\",\"中,15% : 2\"],[\"3\",\"平,25% : 3\"],[\"4\",\"高,30% : 4\"]]", defaultValue = "2")
    public void ErrorCorrection(int errorCorrection) {
        // Values outside 1 to 4 are ignored and the previous level stays.
        if (errorCorrection > 0 && errorCorrection < 5) {
            this.errorCorrection = errorCorrection;
        }
    }

    /**
     * 获取二维码前景色
     *
     * @return 颜色值
     */
    @SimpleProperty
    public int ForegroundColor() {
        return foregroundColor;
    }

    /**
     * 设置二维码前景色
     */
    @DesignerProperty(editorType = "color", defaultValue = Component.DEFAULT_VALUE_COLOR_BLACK)
    @SimpleProperty
    public void ForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    /**
     * Throws for sizes below 1. Returns null if encoding or PNG compression fails. Sizes are used
     * as pixels without density scaling.
     */
    byte[] encodeToBytes(String content, int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentError("图片的宽高必须大于 0 ");
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = renderBitmap(content, width, height, false);
        boolean isSuccess = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        return isSuccess ? os.toByteArray() : null;
    }

    /**
     * 获取二维码边距
     *
     * @return 0~5 (默认1)
     */
    @SimpleProperty
    public int Margin() {
        return margin;
    }

    /**
     * 设置二维码边距
     *
     * @param margin 0~5
     */
    @SimpleProperty
    @DesignerProperty(editorType = "[\"0\", \"1\", \"2\", \"3\", \"4\", \"5\"]", defaultValue = "1")
    public void Margin(int margin) {
        // Values outside 0 to 5 are ignored and the previous margin stays.
        if (margin >= 0 && margin < 6) {
            this.margin = margin;
        }
    }

    /**
     * 当组件发生错误时触发的事件处理程序
     *
     * @param functionName 发生错误的方法名称
     * @param errorNumber  错误ID
     * @param message      错误消息
     */
    @SimpleEvent
    public void OnError(String functionName, int errorNumber, String message) {
        // Forwards to the form's error dispatch with this component as the source. encodeBitmap
        // uses number -1 and SaveFile uses -2.
        form.dispatchOnErrorEvent(this, functionName, errorNumber, message);
    }

    /**
     * 生成二维码文件，并保存到指定路径下的文件中
     *
     * @param path    保存二维码图标的文件路径
     * @param content 二维码内容
     * @param width   二维码图片宽度
     * @param height  二维码图片高度
     */
    @UsesPermissions
    @SimpleFunction
    public void SaveFile(final String path, final String content, final int width, final int height) {

        if (width < 1 || height < 1) {
            throw new IllegalArgumentError("图片的宽高必须大于 0 ");
        }

        // Asset paths cannot be written, so the call reports number -2 and stops.
        if (FileUtil.isAssetsPath(form, path)) {
            OnError("SaveFile", -2, "不能保存文件到素材");
            return;
        }

        // ask permission
        if (FileUtil.isExternalPath(form, path) && form.isDeniedPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // When write permission for an external path is denied, permission is requested and
            // the call returns. The callback object receives all the arguments of this call.
            form.askPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    new WritePermissionCallback(this, path, content, width, height)
            );
            return;
        }

        // The image is encoded on the calling thread; only writing the PNG bytes to path runs in
        // the background through FileSaveTask. If compression fails, nothing is saved.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = renderBitmap(content, width, height, false);
        boolean isSuccess = bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        if (isSuccess) {
            AsynchUtil.runAsynchronously(new FileSaveTask(this, path, os));
        }
    }

    /**
     * 生成二维码，返回Base64 String
     *
     * @param content 二维码内容
     * @param width   二维码图片宽度
     * @param height  二维码图片高度
     */
    @SimpleFunction
    public String ToBase64String(String content, int width, int height) {
        byte[] bytes = encodeToBytes(content, width, height);
        // NO_WRAP keeps the Base64 text on one line. A failed encode returns empty text rather
        // than null.
        return bytes != null ? Base64.encodeToString(bytes, Base64.NO_WRAP) : "";
    }

    /**
     * 生成二维码，将二维码的BitMap绘制到指定的图像动画组件上
     *
     * @param content        二维码内容
     * @param animationImage The AnimationImage component to draw the qrcode Bitmap
     */
    @SimpleFunction
    public void ToImage(String content, AnimationImage animationImage) {
        // 3 is the number of delayed retries allowed while the component's size is still unknown.
        fillAnimationImage(content, animationImage, 3);
    }

    /**
     * 生成二维码，将二维码的BitMap绘制到指定的图像组件上
     *
     * @param content 二维码内容
     * @param image   The Image component that will be drawn the QRcode Bitmap
     */
    @SimpleFunction
    public void ToImage(String content, Image image) {
        fillImage(content, image, 3);
    }

    /**
     * 生成二维码，将二维码的BitMap绘制到指定的画布上，其他类型被忽略
     *
     * @param content 二维码内容
     * @param canvas  The Canvas component that will be drawn the QRcode Bitmap
     */
    @SimpleFunction
    public void ToImage(String content, Object canvas) {
        if (canvas instanceof Canvas) {
            // Objects that are not a Canvas are ignored without any error.
            fillCanvas(content, canvas, 3);
        }
    }

    /**
     * 生成二维码，返回包含图片字节码数据
     *
     * @param content 二维码内容
     * @param width   二维码图片宽度
     * @param height  二维码图片高度
     * @return YailList (字节数组列表)
     */
    @SimpleFunction
    public YailList ToImageBytes(String content, int width, int height) {
        // The PNG bytes are wrapped as a list. When encoding fails, the null from encodeToBytes is
        // what makeList receives.
        return YailList.makeList(encodeToBytes(content, width, height));
    }
}
