/*
 * Contract the popup image viewer is built against. The same untyped uri object drives loading the
 * full-size PhotoView for a page, filling the snapshot ImageView shown while dragging, and
 * resolving a File. The progress bar may be null.
 */
package com.midevan.modcommon.widget.videopreview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader  {
    /**
     * 处理图片加载
     */
    View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView fullImageView, @Nullable ProgressBar progressBar);

    /**
     * 拖拽过程中的缩略图处理。PhotoView是一个子类，如果想获取Bitmap,判断
     * fullImageView.getDrawable instanceof BitmapDrawable 后强转。Fresco的形式还有不同
     */
    void loadSnapshot(@NonNull Object uri, @NonNull PhotoView fullImageView, @NonNull ImageView snapshotView);

    /**
     * 需要放回Java的文件对象
     */
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
