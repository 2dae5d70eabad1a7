/*
 * Gets a translation from the translation service with one GET request that carries the language
 * and the text as query parameters. The first string of the reply's "text" array is kept in
 * translation. I/O and JSON errors are thrown to the caller, and translation keeps its old value
 * when they happen.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.IOUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 翻译：用 Yandex 翻译服务把文本译成目标语言
 */
public class YandexTranslate extends AndroidNonvisibleComponent {
  private static final String SERVICE = "https://translate.yandex.net/api/v1.5/tr.json/translate";
  String translation = "";

  public YandexTranslate(ComponentContainer container) {
    super(container.$form());
  }

  /** Asks the service for the translation and keeps the first text of its reply. */
  void performRequest(String text, String targetLanguage) throws IOException, JSONException {
    // Both values are URL-encoded, so a text containing & or spaces stays a single parameter.
    URL url = new URL(SERVICE + "?lang="
        + URLEncoder.encode(targetLanguage, "UTF-8") + "&text=" + URLEncoder.encode(text, "UTF-8"));
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    try {
      String reply = new String(IOUtils.readStreamClosed(connection.getInputStream()), StandardCharsets.UTF_8);
      // The reply must be a JSON object with a non-empty "text" array; a missing key or an empty
      // array throws JSONException.
      translation = new JSONObject(reply).getJSONArray("text").getString(0);
    } finally {
      connection.disconnect();
    }
  }
}
