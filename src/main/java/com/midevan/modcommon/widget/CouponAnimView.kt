/*
 * Spawns a stream of small coupon images that pop in at the bottom of animRoot and drift upward
 * along a random curve while shrinking. While the view is attached, and only if it was visible at
 * attach time, a coroutine calls startAnimation every 400 ms. Each call takes an ImageView from
 * viewPool or creates one, adds it to root, and plays a scale-and-fade-in set followed by a 3000
 * ms Bezier flight. When that sequence ends, the image is removed and returned to the pool.
 * Detaching cancels the loop, clears root and cancels the most recent animator set.
 */
package com.midevan.modcommon.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.util.Pools

import com.midevan.modcommon.R
import com.midevan.modcommon.databinding.LayoutCouponAnimViewBinding
import com.midevan.modcommon.net.getExceptionHandlerNoToast
import com.midevan.modcommon.utils.ext.dp

import java.util.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CouponAnimView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        init()
    }

    private lateinit var bind: LayoutCouponAnimViewBinding
    private var finalSet: AnimatorSet? = null
    /**
     * Holds up to 32 finished images for reuse. acquire returns null when the pool is empty, and
     * releasing a view that is already pooled throws, so each image is released once, from its own
     * end listener.
     */
    private val viewPool = Pools.SynchronizedPool<ImageView>(32)
    /**
     * Set to bind.animRoot on every startAnimation call and read by the end listener and
     * removeAnimationView; it stays null until the first image is spawned.
     */
    private var root: ViewGroup? = null
    private var animJob: Job? = null

    private fun init() {
        bind = LayoutCouponAnimViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) {
            startAnimJob()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimJob()
        //移除动画中的view
        removeAnimationView()
    }

    private fun startAnimJob() {
        stopAnimJob()
        // If startAnimation throws, the exception goes to this handler and the job ends, which
        // stops the loop. For example, nextInt rejects a bound of zero when animRoot has no width
        // or height yet.
        animJob = MainScope().launch(getExceptionHandlerNoToast()) {
            while (isActive) {
                startAnimation(bind.animRoot)
                // Each image runs 300 + 3000 = 3300 ms and a new one starts every 400 ms, so about
                // eight images are in flight at once.
                delay(400)
            }
        }
    }

    private fun stopAnimJob() {
        if (animJob?.isActive == true) {
            animJob?.cancel()
        }
    }

    private fun startAnimation(parent: ViewGroup) {
        root = parent
        val animImageView = createImage(context)
        val lp = ViewGroup.MarginLayoutParams(
            dp(24f),
            dp(24f)
        )
        animImageView.layoutParams = lp
        // Starting at animRoot's height places the image at the bottom edge during the pop-in,
        // before the flight takes over translationY.
        animImageView.translationY = bind.animRoot.height.toFloat()
        // A pivot at the centre of the square makes the scale animations grow and shrink around
        // its middle.
        animImageView.pivotX = lp.width * 0.5f
        animImageView.pivotY = lp.height * 0.5f
        val drawableList = getDrawableList(context)
        animImageView.setImageDrawable(
            drawableList[Random().nextInt(
                getDrawableList(context).size
            )]
        )
        if (animImageView.parent != null) {
            (animImageView.parent as ViewGroup).removeView(animImageView)
        }
        root!!.addView(animImageView)

        // finalSet only keeps the newest set; earlier sets keep running and clean up through their
        // own listeners.
        finalSet = AnimatorSet()
        finalSet!!.run {
            playSequentially(
                getInitAnimationSet(animImageView), getRunAnimatorSet(animImageView)
            )
            setTarget(animImageView)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    root?.run {
                        // Removing the view before releasing it means it has no parent when it is
                        // acquired again.
                        this.removeView(animImageView)
                        viewPool.release(animImageView)
                    }
                }
            })
            start()
        }
    }

    private fun createImage(context: Context): ImageView {
        var imageView = viewPool.acquire()
        if (imageView == null) {
            imageView = ImageView(context)
        }
        if (imageView.parent != null) {
            (imageView.parent as ViewGroup).removeView(imageView)
        }
        return imageView
    }

    private fun getInitAnimationSet(image: ImageView): AnimatorSet {
        val set = AnimatorSet()
        //这里scale和alpha同时动画
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(image, "scaleX", 0.4f, 1.0f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(image, "scaleY", 0.4f, 1.0f)
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(image, "alpha", 0.4f, 1.0f)
        set.playTogether(scaleX, scaleY, alpha)
        // Over 300 ms, scale and alpha each rise from 0.4 to 1.
        set.duration = 300
        return set
    }

    /**
     * The flight runs from the bottom centre of animRoot to a random x on its top edge. point1 has
     * y in the upper half (below height/2), point2 has y anywhere up to about height, and all
     * random x values fall in 0..width-1.
     */
    private fun getRunAnimatorSet(animImageView: ImageView): ValueAnimator {
        val width = bind.animRoot.width
        val height = bind.animRoot.height
        val withCenter = bind.animRoot.width / 2f
        val point1 = PointF(
                Random().nextInt(width).toFloat(),
                (Random().nextInt(height) / 2).toFloat()
        )
        val point2 = PointF(
                Random().nextInt(width).toFloat(),
                (Random().nextInt(height) / 2 + Random().nextInt(height) / 2).toFloat()
        )
        val end = PointF(
                Random().nextInt(width).toFloat(),
                0f
        )

        val start = PointF(withCenter, height.toFloat())
        val valAnim = ValueAnimator.ofObject(
                BezierEvaluator(point1, point2),
                start, end
        )
        valAnim.run {
            duration = (3000L)
            addUpdateListener {
                val point = it.animatedValue as PointF
                val alpha = 0.4f - it.animatedFraction

                // Subtracting half the image width puts the curve through the image's horizontal
                // centre; translationY uses the point directly, so the image's top edge follows
                // the curve.
                animImageView.translationX = point.x - animImageView.width / 2f
                animImageView.translationY = point.y

                // Alpha changes only for points above animRoot's top; otherwise it keeps the 1.0
                // left by the pop-in.
                if (point.y < 0) {
                    animImageView.alpha = alpha
                }
                // Scale falls linearly from 1 to 0 over the flight, so at fraction 0.25 it is 0.75
                // and at the end the image has no size.
                animImageView.scaleX = 1 - it.animatedFraction
                animImageView.scaleY = 1 - it.animatedFraction
            }
        }
        return valAnim
    }

    private fun getLocation(view: View): IntArray {
        val result = IntArray(2)
        view.getLocationInWindow(result)
        return result
    }

    private fun getDrawableList(context: Context): Array<Drawable?> {
        return arrayOf<Drawable?>(
            ContextCompat.getDrawable(context, R.drawable.coupon1),
            ContextCompat.getDrawable(context, R.drawable.coupon2),
            ContextCompat.getDrawable(context, R.drawable.coupon3),
            ContextCompat.getDrawable(context, R.drawable.coupon4),
            ContextCompat.getDrawable(context, R.drawable.coupon5),
            ContextCompat.getDrawable(context, R.drawable.coupon6),
        )
    }

    /**
     * Removes every child of root and cancels the newest animator set. finalSet is assigned in the
     * same startAnimation call that sets root, so it is non-null here whenever root is.
     */
    private fun removeAnimationView() {
        root?.run {
            removeAllViews()
            finalSet!!.cancel()
        }
    }

    /**
     * Cubic Bezier curve with the animator's start and end as point0 and point3 and fixed control
     * points point1 and point2; the weights (1-t)^3, 3t(1-t)^2, 3t^2(1-t) and t^3 always sum to 1.
     * At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125, so y values 400, 100, 300 and 0
     * give 50 + 37.5 + 112.5 + 0 = 200.
     */
    class BezierEvaluator(
        private val point1: PointF,
        private val point2: PointF
    ) : TypeEvaluator<PointF> {

        override fun evaluate(t: Float, point0: PointF, point3: PointF): PointF {
            val point = PointF()
            point.x = (point0.x * (1 - t) * (1 - t) * (1 - t)
                    + 3 * point1.x * t * (1 - t) * (1 - t)
                    + 3 * point2.x * t * t * (1 - t)
                    + point3.x * t * t * t)

            point.y = (point0.y * (1 - t) * (1 - t) * (1 - t)
                    + 3 * point1.y * t * (1 - t) * (1 - t)
                    + 3 * point2.y * t * t * (1 - t)
                    + point3.y * t * t * t)
            return point
        }
    }
}
