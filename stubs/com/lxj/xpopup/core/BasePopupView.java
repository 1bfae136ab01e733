// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.BuiltinAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;

/**
 * A popup: a full-window view laid over the Activity's decor view while it shows.
 *
 * show() adds it to the decor view; the first time it also builds the content
 * (initPopupContent, which the container types use to inflate getImplLayoutId()) and calls
 * onCreate. After the show animation onShow is called. dismiss() calls beforeDismiss, plays the
 * dismiss animation, then takes the view off the decor view and calls onDismiss and the
 * callback's onDismiss. The same instance can be shown again; onDestroy comes when the Activity
 * is destroyed. The popup is its own LifecycleOwner: CREATED after onCreate, RESUMED while shown,
 * back to CREATED when dismissed, DESTROYED with the Activity.
 *
 * The first child is the popup content (getPopupContentView()); its size follows getPopupWidth /
 * getPopupHeight when above 0, and is capped by getMaxWidth / getMaxHeight when above 0.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int DEFAULT_ANIMATION_DURATION = 300;

    /** The options from XPopup.Builder; asCustom sets them. */
    public PopupInfo popupInfo = new PopupInfo();

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ColorDrawable shadow = new ColorDrawable(SHADOW_COLOR);
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy(source);
        }
    };
    private boolean created;
    private boolean showing;
    private PopupAnimator contentAnimator;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        int innerLayoutId = getInnerLayoutId();
        if (innerLayoutId != 0) {
            addView(LayoutInflater.from(context).inflate(innerLayoutId, this, false));
        }
    }

    /** A layout that is the whole popup, for popups that extend BasePopupView directly. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The layout the container popups inflate into their container. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content; called once, on the first show, before onCreate. */
    protected void initPopupContent() {
    }

    /** Called once, on the first show, after the content is built. */
    protected void onCreate() {
    }

    /** Called each time the popup is on screen and its show animation has ended. */
    protected void onShow() {
    }

    /** Called at the start of each dismiss, before the dismiss animation. */
    protected void beforeDismiss() {
    }

    /** Called each time the popup has been taken off the screen. */
    protected void onDismiss() {
    }

    /** Called when the Activity the popup belongs to is destroyed. */
    protected void onDestroy() {
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** The animation used when the Builder names none; null for none. */
    protected PopupAnimation getDefaultAnimation() {
        return null;
    }

    /** The Activity the popup's context belongs to. */
    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The popup content: its container, or the inner layout. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The view inflated from the popup's own layout; touches outside it count as outside. */
    public View getPopupImplView() {
        return getPopupContentView();
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : DEFAULT_ANIMATION_DURATION;
    }

    /** True from show() until dismiss(). */
    public boolean isShow() {
        return showing;
    }

    /** True when the popup is not shown or is being dismissed. */
    public boolean isDismiss() {
        return !showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (getParent() != null) {
            // shown again while the dismiss animation runs: finish that dismiss first
            handler.removeCallbacksAndMessages(null);
            doAfterDismiss();
        }
        Activity activity = getActivity();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
        }
        shadow.setAlpha(0);
        setBackground(popupInfo.hasShadowBg ? shadow : null);
        requestFocus();
        handler.post(this::doAfterShow);
        return this;
    }

    private void doAfterShow() {
        if (!showing) {
            return;
        }
        int duration = getAnimationDuration();
        contentAnimator = popupInfo.customAnimator;
        if (contentAnimator == null && (popupInfo.popupAnimation != null || getDefaultAnimation() != null)) {
            contentAnimator = new BuiltinAnimator(popupInfo.popupAnimation != null
                    ? popupInfo.popupAnimation : getDefaultAnimation());
            contentAnimator.animationDuration = duration;
        } else if (contentAnimator != null && contentAnimator.animationDuration <= 0) {
            contentAnimator.animationDuration = duration;
        }
        if (contentAnimator != null) {
            contentAnimator.targetView = getPopupContentView();
            contentAnimator.initAnimator();
            contentAnimator.animateShow();
            duration = contentAnimator.animationDuration;
        }
        animateShadow(0, 255, duration);
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(this);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    KeyboardUtils.showSoftInput(editText);
                }
            }
        }
        handler.postDelayed(() -> {
            if (showing) {
                onShow();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
        }, duration);
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        KeyboardUtils.hideSoftInput(this);
        int duration = 0;
        if (contentAnimator != null) {
            contentAnimator.animateDismiss();
            duration = contentAnimator.animationDuration;
        }
        animateShadow(255, 0, duration);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::doAfterDismiss, duration);
    }

    private void doAfterDismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    private void destroy(LifecycleOwner host) {
        host.getLifecycle().removeObserver(hostObserver);
        handler.removeCallbacksAndMessages(null);
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
    }

    private void animateShadow(int from, int to, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(duration);
        animator.addUpdateListener(a -> shadow.setAlpha((int) a.getAnimatedValue()));
        animator.start();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Applies getPopupWidth/Height and getMaxWidth/Height to the popup content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        if (content == null) {
            return;
        }
        int popupWidth = getPopupWidth();
        int popupHeight = getPopupHeight();
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int width = popupWidth > 0 ? popupWidth : content.getMeasuredWidth();
        if (maxWidth > 0) {
            width = Math.min(width, maxWidth);
        }
        if (width != content.getMeasuredWidth() || popupHeight > 0) {
            int heightSpec;
            if (popupHeight > 0) {
                heightSpec = exactly(maxHeight > 0 ? Math.min(popupHeight, maxHeight) : popupHeight);
            } else {
                int available = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
                int lpHeight = content.getLayoutParams().height;
                heightSpec = lpHeight >= 0 ? exactly(lpHeight)
                        : MeasureSpec.makeMeasureSpec(available,
                        lpHeight == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            content.measure(exactly(width), heightSpec);
        }
        if (maxHeight > 0 && content.getMeasuredHeight() > maxHeight) {
            content.measure(exactly(content.getMeasuredWidth()), exactly(maxHeight));
        }
    }

    private static int exactly(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    /** A touch that ends outside the popup's own view dismisses it when dismissOnTouchOutside. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View impl = getPopupImplView();
            int[] location = new int[2];
            impl.getLocationOnScreen(location);
            float x = event.getRawX();
            float y = event.getRawY();
            boolean inside = x >= location[0] && x < location[0] + impl.getWidth()
                    && y >= location[1] && y < location[1] + impl.getHeight();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    /** Back dismisses the popup when dismissOnBackPressed; either way it does not reach the Activity. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
