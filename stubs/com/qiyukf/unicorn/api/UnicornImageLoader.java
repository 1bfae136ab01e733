// Stand-in for the Qiyu customer service SDK (com.qiyukf.unicorn.api), which can not run here:
// the image loader the app gives the SDK.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
