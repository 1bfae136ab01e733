package com.midevan.modcommon.widget.home

import android.graphics.BitmapFactory
import android.util.Size
import java.net.URL

/**
 * Pixel size of the picture at [url], read from its header without decoding it (-1 x -1 when the
 * data is not a picture). Opens a connection, so call it off the main thread; a failed
 * connection throws.
 */
fun getNetworkImageSize(url: URL): Size {
    url.openStream().use { input ->
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(input, null, options)
        return Size(options.outWidth, options.outHeight)
    }
}
