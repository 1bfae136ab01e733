/*
 * Connects the Unicorn customer-service SDK's image loading to Glide. loadImage decodes a URL into
 * a Bitmap at the requested size and reports the result through the SDK listener, which may be
 * null. Requests go through the application context, so they follow the application's lifecycle
 * and not that of an activity.
 */
package com.midevan.modcommon.utils.qiyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class UnicornGlideImageLoader implements UnicornImageLoader {

    // contextGlide接受的是一个Application的Context
    private Context context;

    public UnicornGlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String url, int width, int height, final ImageLoaderListener listener) {
        // A zero or negative value in either dimension sets both to SIZE_ORIGINAL, so Glide
        // decodes at the image's own size. For example, 200x0 becomes original by original.
        if ((width <= 0) || (height <= 0)) {
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>(width, height) {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (listener != null) {
                    // The error drawable is dropped, and the listener only receives a fixed
                    // Throwable with no cause attached.
                    listener.onLoadFailed(new Throwable("图片加载失败..."));
                }
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

}
