/*
 * Plays a one-time shimmer over its content, then hides itself. One inflated layer fades in and
 * out while another slides across the display's width. startWhenLaidOut defers the start to a
 * global-layout listener, which removes itself and passes the display width to startAnimation. The
 * stored AnimatorSet is cancelled and cleared on detach.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.priteno.R

class HighLightView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val fadeView: View
    private val slideView: View

    private var animatorSet: AnimatorSet? = null

    init {
        val view = View.inflate(context,R.layout.view_highlight,this)
        fadeView = view.findViewById(R.id.alpha_layer)
        slideView = view.findViewById(R.id.slide_layer)
    }

    /**
     * animatorSet stays null until the listener fires, so this check only blocks calls made after
     * an animation has been built.
     */
    fun startWhenLaidOut(start:Boolean){
        if(start && animatorSet == null) {
            viewTreeObserver.let {
                it.addOnGlobalLayoutListener(LayoutListener(it,this))
            }
        }
    }

    fun startAnimation(width:Int) {
        visibility = View.VISIBLE
        val alphaAnimator = ObjectAnimator.ofFloat(fadeView, "alpha", 0.0f, 1.0f).apply {
            // Five repeats in REVERSE give six 1100 ms legs, 6600 ms in all, the same length as
            // the slide below.
            repeatCount = 5
            repeatMode = ObjectAnimator.REVERSE
            duration = 1100
        }
        val slideAnimator =
            ObjectAnimator.ofFloat(slideView, "translationX", -width.toFloat(), width.toFloat())
                .apply {
                    // Three passes of 2200 ms also total 6600 ms. Each pass travels from one width
                    // left to one width right, for example -1080 to 1080.
                    repeatCount = 2
                    duration = 2200
                }
        animatorSet = AnimatorSet().apply {
            // Set on the AnimatorSet, this interpolator is applied to both child animators.
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(alphaAnimator, slideAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Hides the view once both animators finish; a cancel also reaches this
                    // callback.
                    this@HighLightView.visibility = View.GONE
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the set after cancelling lets a later startWhenLaidOut call register a fresh
        // listener.
        animatorSet?.cancel()
        animatorSet = null
    }

    class LayoutListener(private val observer: ViewTreeObserver, private val view: HighLightView):ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Reads the view's current observer, since the one captured at registration may no
            // longer be alive.
            val liveObserver = view.viewTreeObserver
            if(liveObserver.isAlive) {
                // Removing itself first makes the listener run only once.
                liveObserver.removeOnGlobalLayoutListener(this)
                val wm = view.context.getSystemService(android.content.Context.WINDOW_SERVICE)
                if (wm is WindowManager) {
                    val point = Point()
                    view.display.getSize(point)
                    view.startAnimation(point.x)
                }
            }
        }
    }

    companion object {

    }
}
