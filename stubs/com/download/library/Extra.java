// Replacement for the AgentWeb Downloader (com.download.library), written for this app from its callers.
package com.download.library;

import java.io.File;

/** What is known of one download. */
public class Extra {
    String mUrl;
    File mFile;
    long mContentLength;
    boolean mAutoOpen;
    boolean mEnableIndicator = true;

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return mFile;
    }

    public long getContentLength() {
        return mContentLength;
    }
}
