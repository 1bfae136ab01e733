/*
 * Flies a copy of a product image from where it sits on screen into a cart target, using a
 * two-stage animation. startCartAnim first finds an end point in screen coordinates. That point is
 * either the centre of a given end view or the cached centre of the main tab bar's cart icon. It
 * then adds a temporary ImageView to the activity's decor view, animates it and removes it.
 * getLocation supplies every screen position.
 */
package com.midevan.modcart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.midevan.modcommon.utils.ALog

class CartAnimUtils {
    companion object {

        /**
         * Screen centre of the tab icon, shared across calls; it stays null until a call without
         * an end view finds the icon, and is then reused unchanged.
         */
        private var mainTabCartLocation: IntArray? = null

        fun startCartAnim(
            imageView: ImageView, end: View? = null, targetView: ViewGroup? = null
        ) {

            // The cast throws ClassCastException if the image view's context is not an Activity.
            val activity = imageView.context as Activity
            val decorView = activity.window.decorView as ViewGroup
            var endLocation: IntArray

            if (end != null) {
                endLocation = getLocation(end)
                // Shifts from the top-left corner to the centre, e.g. corner (100, 400) with size
                // 60x40 gives (130, 420).
                endLocation[0] += end.width / 2
                endLocation[1] += end.height / 2
            } else {
                if (mainTabCartLocation == null) {
                    if (targetView == null) return

                    // The cart tab sits at index 3 of the main tab bar; its centre is cached
                    val tabView = targetView.getChildAt(3) ?: return
                    // A missing tab or icon returns silently and leaves the cache null, so a later
                    // call tries again.
                    val tabIcon = tabView.findViewById<View>(R.id.tab_icon) ?: return
                    mainTabCartLocation = getLocation(tabIcon)
                    mainTabCartLocation!![0] += tabIcon.width / 2
                    mainTabCartLocation!![1] += tabIcon.height / 2
                }

                endLocation = mainTabCartLocation!!
            }
            val startLocation = getLocation(imageView)

            val animImageView = ImageView(activity)
            animImageView.scaleType = imageView.scaleType
            animImageView.setImageDrawable(imageView.drawable)
            val layoutParams =
                ViewGroup.MarginLayoutParams(imageView.width, imageView.height)
            animImageView.layoutParams = layoutParams
            // The copy has no margins inside the decor view, so translation alone places it over
            // the original's screen position.
            animImageView.translationX = startLocation[0].toFloat()
            animImageView.translationY = startLocation[1].toFloat()

            // The pivot is the bottom-right corner, so both scale animations shrink the copy
            // toward that corner.
            animImageView.pivotX = layoutParams.width * 1.0f
            animImageView.pivotY = layoutParams.height * 1.0f
            decorView.addView(animImageView)

            val shrinkX = ObjectAnimator.ofFloat(animImageView, "scaleX", 1f, 0.5f)
            val shrinkY = ObjectAnimator.ofFloat(animImageView, "scaleY", 1f, 0.5f)
            val animOut = AnimatorSet()
            animOut.duration = 200
            animOut.playTogether(shrinkX, shrinkY)

            // Subtracting half the width makes the copy's unscaled centre end on the target point.
            val animatorX: ObjectAnimator = ObjectAnimator.ofFloat(
                animImageView,
                "translationX",
                startLocation[0].toFloat(),
                (endLocation[0] - layoutParams.width / 2).toFloat()
            )
            val animatorY: ObjectAnimator = ObjectAnimator.ofFloat(
                animImageView,
                "translationY",
                startLocation[1].toFloat(),
                (endLocation[1] - layoutParams.height / 2).toFloat()
            )
            val animMove = AnimatorSet()
            animMove.duration = 800
            animMove.playTogether(animatorX, animatorY)
            // These scale animators join the same set, so they run alongside the move for the full
            // 800 ms.
            animMove.playTogether(
                ObjectAnimator.ofFloat(animImageView, "scaleX", 1f, 0.1f),
                ObjectAnimator.ofFloat(animImageView, "scaleY", 1f, 0.1f),
            )

            val animatorSet = AnimatorSet().apply {
                // The 200 ms shrink finishes before the 800 ms move starts, about one second in
                // total.
                playSequentially(animOut, animMove)
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        decorView.removeView(animImageView)
                        ALog.e(true, "anim resume end")
                    }
                })
            }
            animatorSet.start()
        }

        /**
         * Returns a fresh array on each call, so callers can shift it to a centre in place without
         * touching other positions.
         */
        private fun getLocation(view: View): IntArray {
            val origin = IntArray(2)
            view.getLocationOnScreen(origin)
            return origin
        }

    }
}
