// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.photoview.PhotoView;

/** Loads the pictures the image viewer shows. */
public interface XPopupImageLoader {
    /** Loads the picture at uri (a url, file, Uri, ...) into target. */
    void loadImage(@NonNull Object uri, @NonNull PhotoView target);
}
