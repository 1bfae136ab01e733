// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-window pictures to swipe through, starting at the tapped one, with a "2/5" indicator.
 * A tap closes the viewer, shrinking it towards the source thumbnail (srcView); each page change
 * calls the OnSrcViewUpdateListener, which may hand over the thumbnail of the new picture with
 * updateSrcView. A long press calls the OnImageViewerLongPressListener.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final FrameLayout viewerRoot;
    private final HackyViewPager pager;
    private final TextView indicator;
    private List<Object> urls = new ArrayList<>();
    private int position;
    private ImageView srcView;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnImageViewerLongPressListener longPressListener;
    private XPopupImageLoader imageLoader;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        viewerRoot = new FrameLayout(context);
        viewerRoot.setBackgroundColor(Color.BLACK);
        pager = new HackyViewPager(context);
        viewerRoot.addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = XPopupUtils.dp2px(context, 30);
        viewerRoot.addView(indicator, indicatorParams);
        addView(viewerRoot, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setBgColor(int color) {
        viewerRoot.setBackgroundColor(color);
        return this;
    }

    /** The thumbnail of the picture now shown, which the viewer shrinks towards when it closes. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // These pages are only loaded, tapped and long-pressed. XPopup's own viewer also offers a
        // save button, endless paging and placeholders, and can be dragged away to dismiss it;
        // this stub has none of these.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                PhotoView photoView = new PhotoView(container.getContext());
                imageLoader.loadImage(urls.get(page), photoView);
                photoView.setOnClickListener(v -> dismiss());
                if (longPressListener != null) {
                    photoView.setOnLongClickListener(v -> {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, page);
                        return true;
                    });
                }
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
                }
            }
        });
    }

    private void showIndicator() {
        indicator.setText((position + 1) + "/" + urls.size());
        XPopupUtils.setVisible(indicator, urls.size() > 1);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Closing here only moves the scale pivot to the thumbnail's centre, so the usual
        // fade-and-shrink heads towards it. XPopup instead moves a snapshot of the picture onto
        // the thumbnail's bounds.
        if (srcView != null) {
            int[] src = new int[2];
            int[] root = new int[2];
            srcView.getLocationInWindow(src);
            viewerRoot.getLocationInWindow(root);
            viewerRoot.setPivotX(src[0] - root[0] + srcView.getWidth() / 2f);
            viewerRoot.setPivotY(src[1] - root[1] + srcView.getHeight() / 2f);
        }
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }
}
