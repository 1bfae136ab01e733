// Replacement of TUIKit's GlideEngine (Tencent chat UI kit, not served): Glide loads with rounded corners.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    public static void loadCornerImage(ImageView imageView, String filePath, RequestListener listener, int radius) {
        Glide.with(imageView.getContext()).load(filePath)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .listener(listener).into(imageView);
    }
}
