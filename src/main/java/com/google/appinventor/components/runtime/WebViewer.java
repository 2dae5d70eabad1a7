/*
 * Shows web pages in a WebView with JavaScript on, and links pages to blocks through a
 * WebViewInterface that pages see as window.AppInventor. The clients set in the constructor read
 * ignoreSslErrors and usesLocation each time they are asked, so the setters take effect at the
 * next certificate error or location prompt. A page's setWebViewString stores the text and then
 * posts a WebViewStringRunnable to the UI thread.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.net.http.SslError;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;

/**
 * 网页浏览框：在屏幕上显示网页
 */
public class WebViewer extends AndroidViewComponent {
  private final WebView webview;
  private final WebViewInterface wvInterface;
  /**
   * Read at each SSL error; false until IgnoreSslErrors(true) is called.
   */
  private boolean ignoreSslErrors;
  private boolean usesLocation;

  /** The activity the viewer runs in, for JavaScript results that reach the UI thread. */
  static class WebViewerHost {
    final Activity activity;

    WebViewerHost(Activity activity) {
      this.activity = activity;
    }
  }

  /** What the page's JavaScript reaches as window.AppInventor. */
  public static class WebViewInterface {
    final WebViewer webViewer;
    private String webViewString = "";

    WebViewInterface(WebViewer webViewer) {
      this.webViewer = webViewer;
    }

    @JavascriptInterface
    public String getWebViewString() {
      return webViewString;
    }

    @JavascriptInterface
    public void setWebViewString(String value) {
      // Stored before posting, so a getWebViewString call from the page sees the new value at
      // once, before the UI thread handles the change.
      webViewString = value;
      // JavaScript bridge methods are not called on the UI thread, so the change is handed over
      // with runOnUiThread.
      webViewer.$form().runOnUiThread(new WebViewStringRunnable(this, value));
    }
  }

  public WebViewer(ComponentContainer container) {
    super(container);
    webview = new WebView(container.$context());
    webview.getSettings().setJavaScriptEnabled(true);
    webview.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          // proceed loads the page despite the certificate error; cancel stops the load.
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    webview.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Answers for this origin with the current usesLocation. The final false means the answer
        // is not remembered, so the prompt returns each time.
        callback.invoke(origin, usesLocation, false);
      }
    });
    wvInterface = new WebViewInterface(this);
    webview.addJavascriptInterface(wvInterface, "AppInventor");
    // Registers the component only after the view, its clients and the bridge are set up.
    container.$add(this);
  }

  @Override
  public View getView() {
    return webview;
  }

  /** 0 default, 1 cache else network, 2 network only, 3 cache only. */
  @SimpleProperty
  public void CacheMode(int mode) {
    // A mode outside 0 to 3 throws ArrayIndexOutOfBoundsException and leaves the cache mode
    // unchanged.
    int[] modes = { WebSettings.LOAD_DEFAULT, WebSettings.LOAD_CACHE_ELSE_NETWORK,
        WebSettings.LOAD_NO_CACHE, WebSettings.LOAD_CACHE_ONLY };
    webview.getSettings().setCacheMode(modes[mode]);
  }

  @SimpleProperty
  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  @SimpleProperty
  public void RotationAngle(float degrees) {
    webview.setRotation(degrees);
  }

  @SimpleProperty
  public void UsesLocation(boolean uses) {
    usesLocation = uses;
    // Both steps are needed: the setting allows geolocation at all, while the field decides the
    // answer to each prompt.
    webview.getSettings().setGeolocationEnabled(uses);
  }

  @SimpleFunction
  public void GoToUrl(String url) {
    webview.loadUrl(url);
  }

  /** Empties the viewer's cache of pages and files. */
  @SimpleFunction
  public void ClearCaches() {
    // Passing true also removes files cached on disk, not only those in memory.
    webview.clearCache(true);
  }

  @SimpleEvent
  public void WebViewStringChange(String value) {
    EventDispatcher.dispatchEvent(this, "WebViewStringChange", value);
  }
}
