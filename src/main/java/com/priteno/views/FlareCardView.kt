/*
 * CardView that runs an endless sweep of an image across itself. After a one-shot global layout,
 * startFlare adds a display-sized image child, shifts it up by the card's window position, and
 * animates its translationX from minus to plus the display width every two seconds. The animator
 * is torn down on detach or when the view becomes GONE. Returning from GONE while attached
 * schedules a new start.
 */
package com.priteno.views

import com.priteno.R

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

class FlareCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private var animator: ObjectAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An existing animator means a sweep is already running, so no second listener is added.
        if (animator != null) return
        viewTreeObserver.apply {
            addOnGlobalLayoutListener(LayoutListener(this, this@FlareCardView))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Update listeners are removed before end so the jump to the final value notifies no one.
        // The image child stays attached.
        animator?.run {
            removeAllUpdateListeners()
            end()
            cancel()
        }
        animator = null
    }

    override fun setVisibility(visibility: Int) {
        // Read before super changes the visibility, to know whether the view is coming back from
        // GONE.
        val wasGone = this.visibility == View.GONE
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            animator?.run {
                removeAllUpdateListeners()
                end()
                cancel()
            }
            animator = null
        } else if (wasGone && animator == null && isAttachedToWindow) {
            viewTreeObserver.apply {
                addOnGlobalLayoutListener(LayoutListener(this, this@FlareCardView))
            }
        }
    }

    class LayoutListener(
            private val observer: ViewTreeObserver,
            private val view: FlareCardView
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // If the captured observer is no longer alive, nothing happens and no sweep starts.
            if (observer.isAlive) {
                // Removing itself on the first callback makes the listener run only once.
                observer.removeOnGlobalLayoutListener(this)
                (view.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.run {
                    val point = Point()
                    defaultDisplay.getSize(point)
                    // Passes the display size in pixels, with height first and then width.
                    startFlare(view, point.y, point.x)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun startFlare(view: FlareCardView, displayHeight: Int, displayWidth: Int) {
            // Removes every child, including any earlier image, so repeated starts do not stack
            // images.
            view.removeAllViews()
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val top = location[1]
            AppCompatImageView(view.context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.drawable_13ba)
                view.addView(this, ViewGroup.LayoutParams(displayWidth, displayHeight))
                // Moving up by the card's top in the window lines the display-sized image up with
                // the window's top instead of the card's.
                translationY = -top.toFloat()
                // Example: width 1080 animates from -1080 to 1080, so the image moves from fully
                // off the left side to fully off the right.
                view.animator = ObjectAnimator.ofFloat(this, "translationX", -displayWidth.toFloat(), displayWidth.toFloat()).apply {
                    repeatCount = ValueAnimator.INFINITE
                    duration = 2000
                    interpolator = AccelerateDecelerateInterpolator()
                }
                view.animator?.start()
            }
        }
    }
}
