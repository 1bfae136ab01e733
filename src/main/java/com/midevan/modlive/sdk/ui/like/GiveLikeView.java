/*
 * Plays a floating like effect. Each call takes a pooled ImageView, places it over the origin icon
 * inside a root layout, and runs a 300ms pop-in followed by a 3s cubic Bezier flight that shrinks
 * the view. All calls share the static root, pool and most recent AnimatorSet. When an animation
 * ends, its view is removed and returned to the pool, and root is cleared once no tagged like view
 * remains in it.
 */
package com.midevan.modlive.sdk.ui.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pools;

import com.midevan.modcommon.utils.DisplayUtils;
import com.midevan.modlive.R;

import java.util.Random;

public class GiveLikeView {
    /**
     * Replaced by every startAnimation call, and set back to null when its last like view is gone.
     */
    private static ViewGroup root;
    /**
     * Holds idle views for reuse; a release is not kept once 32 are already held.
     */
    private static Pools.Pool<ImageView> viewPool = new Pools.SynchronizedPool<>(32);
    private static AnimatorSet finalSet;
    /**
     * Identity marker for like views, compared with ==, so no other view's tag can match it.
     */
    private static final Object LIKE_TAG = new Object();

    /**
     * @param originView 参考的小爱心控件
     * @param ratio      调整动画起始Y坐标：起始Y = 控件Y - ratio * (控件高度 + 30)
     * @param root       动画执行区域的根布局，为 null 时使用 activity 的 DecorView
     */
    public static void startAnimation(ImageView originView, float ratio, ViewGroup root) {
        // The origin view must have an Activity context, or this cast fails. The Activity supplies
        // the DecorView fallback and the Application used for new views.
        final Activity context = (Activity) originView.getContext();

        //动画根布局
        if (root != null) {
            GiveLikeView.root = root;
        } else {
            GiveLikeView.root = (ViewGroup) context.getWindow().getDecorView();
        }

        //添加执行点赞动画的动画视图
        final ImageView animImageView = createImage(context);
        animImageView.setTag(LIKE_TAG);
        animImageView.setScaleType(originView.getScaleType());
        animImageView.setImageDrawable(originView.getDrawable());
        ViewGroup.MarginLayoutParams params =
                new ViewGroup.MarginLayoutParams(originView.getWidth(), originView.getHeight());

        animImageView.setLayoutParams(params);
        // Screen coordinates are used as translation inside root, lifted by getOffsetY. For
        // example, ratio 0.5 with a 40px icon starts 35px higher.
        animImageView.setTranslationX(getLocation(originView)[0]);
        animImageView.setTranslationY(getLocation(originView)[1] - getOffsetY(ratio,params.height));
        animImageView.setPivotX(params.width * 0.5f);
        animImageView.setPivotY(params.height * 0.5f);

        //随机选择一个点赞图标
        animImageView.setImageDrawable(getDrawableList(originView.getContext())[new Random().nextInt(getDrawableList(originView.getContext()).length)]);
        if (animImageView.getParent() != null) {
            ((ViewGroup) animImageView.getParent()).removeView(animImageView);
        }
        GiveLikeView.root.addView(animImageView);
        finalSet = new AnimatorSet();
        // Pop-in runs first; the flight's update listener then sets x and y directly.
        finalSet.playSequentially(getInitAnimationSet(animImageView), getRunAnimatorSet(originView, animImageView,ratio));
        finalSet.setTarget(animImageView);
        // The view is detached and pooled when the set ends or is cancelled. Root is dropped only
        // when no other like view is still in it, so overlapping likes keep their layout.
        finalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (GiveLikeView.root != null) {
                    GiveLikeView.root.removeView(animImageView);
                    viewPool.release(animImageView);
                    if (!hasLikeViews(GiveLikeView.root)) {
                        GiveLikeView.root = null;
                    }
                }
            }
        });
        finalSet.start();
    }

    /**
     * @param originView 参考的小爱心控件
     * @param root       动画执行区域的根布局，为 null 时使用 activity 的 DecorView
     */
    public static void startAnimation(ImageView originView, ViewGroup root) {
        startAnimation(originView, 0f, root);
    }

    /**
     * Builds new views on the Application context, so pooled views hold no Activity. Any old
     * parent is detached first.
     */
    private static ImageView createImage(Activity context) {
        ImageView imageView = viewPool.acquire();
        if (imageView == null) {
            imageView = new ImageView(context.getApplication());
        }
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        return imageView;
    }

    private static AnimatorSet getInitAnimationSet(ImageView view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", .4f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", .4f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", .4f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(300);
        return animatorSet;
    }

    /**
     * Horizontal range: minX mirrors the icon's distance from the right edge to its left, plus
     * 100px. With width 1080 and icon x 900, paddingX is 180 and minX is 620, so x falls in
     * [620,1080). Vertical: with icon y 1800 and ratio 0, maxY is 1800 and minY is 1500. p1.y
     * falls in [750,900), p2.y in [750,1050) and the end is at 1500, so the path rises above its
     * end and comes back down.
     */
    private static ValueAnimator getRunAnimatorSet(ImageView originView, ImageView animView,float ratio) {
        int maxX = DisplayUtils.getEdgeScreenWidth(originView.getContext());
        int paddingX = DisplayUtils.getEdgeScreenWidth(originView.getContext()) - getLocation(originView)[0];
        int minX = getLocation(originView)[0] - paddingX - 100;

        int offsetY = (int) getOffsetY(ratio,originView.getHeight());
        int maxY = getLocation(originView)[1] - offsetY;
        int paddingY = 300;
        int minY = maxY - paddingY;
        PointF p0 = new PointF(getLocation(originView)[0], getLocation(originView)[1] - offsetY);//起点
        PointF p1 = new PointF(new Random().nextInt(maxX - minX) + minX, (new Random().nextInt(maxY - minY) + minY) / 2.0f);
        PointF p2 = new PointF(new Random().nextInt(maxX - minX) + minX, (new Random().nextInt(maxY - minY) + minY) / 2.0f + new Random().nextInt(maxY - minY) / 2.0f);
        PointF p3 = new PointF(new Random().nextInt(maxX - minX) + minX, minY);//终点
        ValueAnimator valueAnimator = ObjectAnimator.ofObject(new BezierEvaluator(p1, p2), p0, p3);

        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(animation -> {
            PointF pointF = (PointF) animation.getAnimatedValue();
            animView.setX(pointF.x);
            animView.setY(pointF.y);
            float fraction = animation.getAnimatedFraction();

            // Above minY, alpha is 0.4 minus the fraction: for example 0.1 at fraction 0.3, and
            // nothing visible from 0.4 on. Scale falls linearly to 0.
            if (pointF.y < minY) {
                animView.setAlpha(0.4f - fraction);
            }
            animView.setScaleY(1f - fraction);
            animView.setScaleX(1f - fraction);
        });

        return valueAnimator;
    }

    private static int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    private static Drawable[] getDrawableList(Context context) {
        return new Drawable[]{
                ContextCompat.getDrawable(context, R.drawable.like0),
                ContextCompat.getDrawable(context, R.drawable.like1),
                ContextCompat.getDrawable(context, R.drawable.like2),
                ContextCompat.getDrawable(context, R.drawable.like3),
                ContextCompat.getDrawable(context, R.drawable.like4),
                ContextCompat.getDrawable(context, R.drawable.like5),
                ContextCompat.getDrawable(context, R.drawable.like6)
        };
    }

    /**
     * Computes B(t) = (1-t)^3 P0 + 3t(1-t)^2 P1 + 3t^2(1-t) P2 + t^3 P3, with the animator's start
     * and end as P0 and P3, so t=0 gives the start and t=1 the end.
     */
    public static class BezierEvaluator implements TypeEvaluator<PointF> {
        private PointF point1;
        private PointF point2;

        public BezierEvaluator(PointF point1, PointF point2) {
            this.point1 = point1;
            this.point2 = point2;
        }

        @Override
        public PointF evaluate(float t, PointF point0, PointF point3) {
            PointF pointF = new PointF();
            pointF.x = point0.x * (1 - t) * (1 - t) * (1 - t) + 3 * point1.x * t * (1 - t) * (1 - t) + 3 * point2.x * t * t * (1 - t) + point3.x * t * t * t;
            pointF.y = point0.y * (1 - t) * (1 - t) * (1 - t) + 3 * point1.y * t * (1 - t) * (1 - t) + 3 * point2.y * t * t * (1 - t) + point3.y * t * t * t;
            return pointF;
        }
    }

    /**
     * This removes only the like views from root. Only the last started set is cancelled.
     */
    public static void removeAnimationView() {
        if (root != null) {
            // Iterates backwards so removing a child does not shift the indices still to be
            // checked.
            for (int i = root.getChildCount() - 1; i >= 0; i--) {
                if (root.getChildAt(i).getTag() == LIKE_TAG) {
                    root.removeViewAt(i);
                }
            }
            // Cancelling an AnimatorSet also fires its end listener, which pools that set's view.
            finalSet.cancel();
        }

    }

    private static boolean hasLikeViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getTag() == LIKE_TAG) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by both the start position and the flight. For example, ratio 1 with height 60 gives
     * 90px, and ratio 0 gives none.
     */
    private static float getOffsetY(float ratio, int height) {
        return ratio * (height+30);
    }
}
