/*
 * Reads a whole media source into memory as a Runnable and reports either the bytes or the error
 * message to an AsyncCallbackPair.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsyncCallbackPair;
import com.google.appinventor.components.runtime.util.IOUtils;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.InputStream;

/**
 * 一个用于异步读取媒体缓冲区的 Runnable。
 */
public final class MediaReadTask implements Runnable {

  final Form form;
  final String source;
  final MediaUtil.SourceType sourceType;
  final AsyncCallbackPair callback;

  /**
   * 创建一个阅读任务
   *
   * @param form 容器表单
   * @param source 要读取的来源。
   * @param sourceType 来源的类型。
   * @param callback 阅读任务成功或失败后运行。
   */
  public MediaReadTask(Form form, String source, MediaUtil.SourceType sourceType, AsyncCallbackPair callback) {
    this.form = form;
    this.source = source;
    this.sourceType = sourceType;
    this.callback = callback;
  }

  /** 从指定的来源中读取一个缓冲区。 */
  @Override
  public void run() {
    try {
      InputStream inputStream = MediaUtil.openForRead(form, source, sourceType);
      // The entire source is read into one array before any callback runs.
      byte[] buffer = IOUtils.readStreamClosed(inputStream);

      callback.onSuccess(buffer);
    } catch (Throwable e) {
      // Any Throwable is reported through onFailure with only its message, and that includes one
      // thrown by onSuccess itself.
      callback.onFailure(e.getMessage());
    }
  }
}
