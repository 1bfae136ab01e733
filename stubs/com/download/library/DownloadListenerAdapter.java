// Replacement for the AgentWeb Downloader (com.download.library), written for this app from its callers.
package com.download.library;

import android.net.Uri;

/** Download callbacks, all on the main thread; each does nothing unless overridden. */
public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** Return true when the listener handles the finished file itself (no auto-open). */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
