/*
 * Runnable that reports a failed download by calling the client's AfterDownload with false and the
 * stored exception's message.
 */
package com.google.appinventor.components.runtime;

/**
 * 下载错误回调任务 - 处理下载失败的情况
 */
class DownloadErrorTask implements Runnable {
    final FtpListTask owner;
    final Exception exception;

    DownloadErrorTask(FtpListTask ii, Exception e) {
        owner = ii;
        exception = e;
    }

    @Override
    public void run() {
        owner.client.AfterDownload(false, exception.getMessage());
    }
}
