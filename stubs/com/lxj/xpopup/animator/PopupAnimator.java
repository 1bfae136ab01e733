// Replacement for the XPopup library (com.lxj.xpopup), written for this app from its callers.
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Moves a popup's content in and out. The popup sets targetView (its content) before it calls
 * initAnimator, then animateShow once it is on screen and animateDismiss when it is dismissed;
 * it is taken off the screen animationDuration ms after animateDismiss.
 */
public abstract class PopupAnimator {
    /** The view to animate: the popup's content. */
    public View targetView;
    /** Length of the show and dismiss animations in ms; 0 lets the popup choose. */
    public int animationDuration = 0;
    /** True while an animation passed through observerAnimator runs. */
    protected boolean animating = false;

    public PopupAnimator() {
    }

    /** Puts targetView in its state before the show animation. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    /** Keeps animating up to date while the given animation runs; returns it for chaining. */
    protected ViewPropertyAnimator observerAnimator(ViewPropertyAnimator animator) {
        return animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }
        });
    }
}
