/*
 * Plays a fly-to-cart animation. A copy of the given ImageView is added to the activity's decor
 * view at the image's screen position, halved in size, then moved and shrunk toward a target point
 * and removed. The target is the centre of the end view or, without one, the centre of an icon in
 * targetView's fourth child. That centre is cached in the companion object, so every call shares
 * it.
 */
package com.midevan.modcommon.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.midevan.modcommon.R
import com.midevan.modcommon.utils.ALog

class CartAnimUtils {
    companion object {
        /**
         * Once set, this is never recomputed, so later calls without an end view ignore
         * targetView.
         */
        private var mainTabCartLocation: IntArray? = null

        /**
         * 启动加入购物车抛物线动画
         */
        fun startCartAnim(
            imageView: ImageView,
            end: View? = null,
            targetView: ViewGroup? = null
        ) {
            // The image's context must be an Activity, or this cast throws.
            val activity = imageView.context as Activity
            val decorView = activity.window.decorView
            val root = decorView as ViewGroup
            val animEnd: IntArray?
            //动画的终点
            if (end != null) {
                // E.g. an end view at screen (100, 200) sized 40×60 gives animEnd (120, 230).
                animEnd = getLocation(end)
                //将坐标定位至中心位置
                animEnd[0] += end.width / 2
                animEnd[1] += end.height / 2
            } else {
                if (mainTabCartLocation == null) {
                    // With no end view and no cached point, a missing targetView or icon ends the
                    // call with no animation.
                    if (targetView == null) {
                        return
                    }
                    val icon =
                        targetView.getChildAt(3)?.findViewById<View>(R.id.tab_icon) ?: return
                    mainTabCartLocation = getLocation(icon)
                    mainTabCartLocation!![0] += icon.width / 2
                    mainTabCartLocation!![1] += icon.height / 2
                }
                animEnd = mainTabCartLocation
            }
            val animStart = getLocation(imageView)
            //动画起点, 创建用于动画的副本控件
            val mCartAnim = ImageView(activity)
            mCartAnim.scaleType = imageView.scaleType
            //设置图片资源

            mCartAnim.setImageDrawable(imageView.drawable)

            //设置大小
            //获取布局参数, 设置宽高
            val p = ViewGroup.MarginLayoutParams(
                imageView.width, imageView.height
            )
            mCartAnim.layoutParams = p
            mCartAnim.translationX = animStart[0].toFloat()
            mCartAnim.translationY = animStart[1].toFloat()
            // The pivot is the copy's bottom-right corner, so scaling shrinks it toward that
            // corner.
            mCartAnim.pivotX = p.width * 1F
            mCartAnim.pivotY = p.height * 1F
            root.addView(mCartAnim)
            val halfScaleX = ObjectAnimator.ofFloat(mCartAnim, "scaleX", 1f, 0.5f)
            val halfScaleY = ObjectAnimator.ofFloat(mCartAnim, "scaleY", 1f, 0.5f)
            val sizeOnlyAni = AnimatorSet()
            sizeOnlyAni.duration = 200
            sizeOnlyAni.playTogether(halfScaleX, halfScaleY)
            // The end values subtract half the copy's size so its unscaled centre lands on
            // animEnd; an 80×80 copy with animEnd (120, 230) ends at translation (80, 190).
            val translateXAnim = ObjectAnimator.ofFloat(
                mCartAnim, "translationX", animStart[0].toFloat(), (
                        animEnd!![0] - p.width / 2).toFloat()
            )
            val translateYAnim = ObjectAnimator.ofFloat(
                mCartAnim,
                "translationY",
                animStart[1].toFloat(),
                (animEnd[1] - p.height / 2).toFloat()
            )
            var shrinkScaleX = ObjectAnimator.ofFloat(mCartAnim, "scaleX", 1f, 0.1f)
            var shrinkScaleY = ObjectAnimator.ofFloat(mCartAnim, "scaleY", 1f, 0.1f)
            val set = AnimatorSet()
            set.duration = 800
            set.playTogether(translateXAnim, translateYAnim)
            set.playTogether(shrinkScaleX, shrinkScaleY)

            //将两组动画依次组合
            val setAnim = AnimatorSet()
            // The 200 ms halving runs first, then the 800 ms move-and-shrink, about one second in
            // all.
            setAnim.playSequentially(sizeOnlyAni, set)
            setAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Without this removal, each call would leave its copy in the decor view.
                    root.removeView(mCartAnim)

                    ALog.e(true, "anim resume end")
                }
            })
            setAnim.start()
        }

        /**
         * 获取控件的绝对位置
         */
        private fun getLocation(view: View): IntArray {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return location
        }


    }
}
