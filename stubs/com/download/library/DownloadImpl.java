// Replacement for the AgentWeb Downloader (com.download.library), written for this app from its callers.
package com.download.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a url into the app's download folder on a worker thread, reporting to a listener. */
public class DownloadImpl {
    private final Context mContext;
    private final Extra mExtra = new Extra();

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DownloadImpl with(Context context) {
        return new DownloadImpl(context);
    }

    public DownloadImpl url(String url) {
        mExtra.mUrl = url;
        return this;
    }

    /**
     * The flag is only stored in Extra and no notification is shown while downloading; the
     * library's indicator shows download progress in a notification.
     */
    public DownloadImpl setEnableIndicator(boolean enableIndicator) {
        mExtra.mEnableIndicator = enableIndicator;
        return this;
    }

    /** Opens the file when done (unless the listener's onResult returns true). */
    public DownloadImpl autoOpenIgnoreMD5() {
        mExtra.mAutoOpen = true;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = mExtra.mUrl;
        File dir = mContext.getExternalFilesDir("Download");
        if (dir == null) dir = new File(mContext.getFilesDir(), "Download");
        String name = Uri.parse(url).getLastPathSegment();
        mExtra.mFile = new File(dir, name == null || name.isEmpty() ? "download" : name);
        final File dirFinal = dir;
        new Thread(() -> {
            long begin = SystemClock.elapsedRealtime();
            Throwable error = null;
            HttpURLConnection conn = null;
            try {
                dirFinal.mkdirs();
                conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() >= 400) throw new IOException("HTTP " + conn.getResponseCode());
                final long length = conn.getContentLengthLong();
                mExtra.mContentLength = length;
                final String disposition = conn.getHeaderField("Content-Disposition");
                final String mime = conn.getContentType();
                main.post(() -> listener.onStart(url, null, disposition, mime, length, mExtra));
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(mExtra.mFile)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        final long downloaded = done;
                        final long used = SystemClock.elapsedRealtime() - begin;
                        main.post(() -> listener.onProgress(url, downloaded, length, used));
                    }
                }
            } catch (Throwable t) {
                error = t;
            } finally {
                if (conn != null) conn.disconnect();
            }
            final Throwable result = error;
            main.post(() -> {
                Uri path = Uri.fromFile(mExtra.mFile);
                if (!listener.onResult(result, path, url, mExtra) && result == null && mExtra.mAutoOpen) {
                    open(path, mExtra.mFile.getName());
                }
            });
        }).start();
    }

    private void open(Uri path, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(path, name.endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*");
        if (!mContext.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            mContext.startActivity(intent);
        }
    }
}
