// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.animator;

import com.lxj.xpopup.enums.PopupAnimation;

/** The animations named by PopupAnimation: fade and grow, or slide in from the top or bottom. */
public class BuiltinAnimator extends PopupAnimator {
    private final PopupAnimation kind;

    /**
     * XPopup itself has no BuiltinAnimator class; it drives these kinds with separate animator
     * classes such as ScaleAlphaAnimator and TranslateAnimator.
     */
    public BuiltinAnimator(PopupAnimation kind) {
        this.kind = kind;
    }

    @Override
    public void initAnimator() {
        switch (kind) {
            case ScaleAlphaFromCenter:
                targetView.setAlpha(0f);
                targetView.setScaleX(0.85f);
                targetView.setScaleY(0.85f);
                break;
            case TranslateFromTop:
                targetView.setTranslationY(-(targetView.getTop() + targetView.getMeasuredHeight()));
                break;
            case TranslateFromBottom:
                targetView.setTranslationY(targetView.getMeasuredHeight());
                break;
        }
    }

    @Override
    public void animateShow() {
        observerAnimator(targetView.animate().alpha(1f).scaleX(1f).scaleY(1f).translationY(0f)
                .setDuration(animationDuration)).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        switch (kind) {
            case ScaleAlphaFromCenter:
                observerAnimator(targetView.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f)
                        .setDuration(animationDuration)).start();
                break;
            case TranslateFromTop:
                observerAnimator(targetView.animate()
                        .translationY(-(targetView.getTop() + targetView.getMeasuredHeight()))
                        .setDuration(animationDuration)).start();
                break;
            case TranslateFromBottom:
                observerAnimator(targetView.animate().translationY(targetView.getMeasuredHeight())
                        .setDuration(animationDuration)).start();
                break;
        }
    }
}
