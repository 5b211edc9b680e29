/*
 * Shows a count badge that animates only when the count grows, using the previous count kept in
 * the text view's tag. On growth it builds a count set, which scales the text in and back down to
 * 0.3, and a delayed pulse set for the view behind it. Both sets are kept in fields, so a zero
 * count, a later growth or detaching from the window cancels them before anything new starts. The
 * companion exposes the private onFinished callback and a pulse-view reset.
 */
package com.priteno.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R
import kotlin.jvm.internal.Ref

/**
 * Counter badge that animates in when the count grows
 *
 * @property onFinished Execute code when animation ended
 */
class BadgeCounter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * TextView that contains the count
     */
    private val countText: AppCompatTextView

    /**
     * View that pulses behind the count
     */
    private val pulseView: View
    /**
     * Pulse animation
     */
    private var pulseAnimator: AnimatorSet? = null
    /**
     * Animation that scales the count text in and out again
     */
    private var dismissAnimator: AnimatorSet? = null
    /**
     * Execute code when animation ended
     */
    private var onFinished: (() -> Unit)? = null

    /**
     * Inflate layout for create and init views
     */
    init {
        // Inflates into this FrameLayout itself, so the lookups below find the badge's own
        // children; the non-null vals must be assigned here.
        inflate(context, R.layout.view_badge_count, this)
        countText = findViewById(R.id.badge_count_text)
        pulseView = findViewById(R.id.badge_pulse)
    }

    /**
     * Set onFinished value
     *
     * @param callback execute this code when animation ended
     */
    fun setOnFinished(callback: () -> Unit) {
        onFinished = callback
    }

    /**
     * Display text according to the count
     * If the count grew, play the scale and pulse animations
     * @param count count to show
     */
    fun setCount(count: Int) {
        // A count of zero or less cancels both sets and resets the views to their start values
        // (text scale 0, pulse scale 0.3, alpha 1) before hiding the text.
        countText.visibility = if (count > 0) View.VISIBLE else {
            dismissAnimator?.cancel()
            pulseAnimator?.cancel()
            countText.scaleX = 0f
            countText.scaleY = 0f
            pulseView.scaleX = 0.3f
            pulseView.scaleY = 0.3f
            pulseView.alpha = 1f
            pulseView.visibility = View.INVISIBLE
            View.INVISIBLE
        }
        // For example, 150 shows as "99+" and 42 as "42".
        val str = if (count > 99) "99+" else count.toString()

        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        if(count > 0){
            // Before the first call the tag is null, which counts as 0.
            val oldCount = (countText.tag as? Int) ?: 0
            // Only a growing count plays the animations. A lower count replaces a shown number, not
            // the dot (empty text) that the shrink leaves.
            if (oldCount < count || countText.text.isNotEmpty()) countText.text = str
            if(oldCount < count){
                val params = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL
                params.setMargins(
                    context.resources.getDimensionPixelOffset(R.dimen.space_9),
                    context.resources.getDimensionPixelOffset(R.dimen.space_8),
                    0,
                    0
                )
                countText.layoutParams = params

                // Cancelling the previous sets before the fields are replaced keeps an older run
                // from driving the same views at the same time.
                dismissAnimator?.cancel()
                pulseAnimator?.cancel()

                // The short pulse grows from 0.3 to 0.6 and, with one REVERSE repeat, returns to
                // 0.3: two 250 ms runs, about 500 ms.
                val pulse1 = ObjectAnimator.ofFloat(pulseView, "scaleX", 0.3f, 0.6f)
                pulse1.repeatCount = 1
                pulse1.repeatMode = ValueAnimator.REVERSE
                val pulse2 = ObjectAnimator.ofFloat(pulseView, "scaleY", 0.3f, 0.6f)
                pulse2.repeatCount = 1
                pulse2.repeatMode = ValueAnimator.REVERSE

                // The long pulse grows to 1.5 and back over two 600 ms runs, but alpha has no
                // repeat and reaches 0 after the first 600 ms, so the way back is transparent.
                val pulse1Out = ObjectAnimator.ofFloat(pulseView, "scaleX", 0.3f, 1.5f)
                pulse1Out.repeatCount = 1
                pulse1Out.repeatMode = ValueAnimator.REVERSE
                val pulse2Out = ObjectAnimator.ofFloat(pulseView, "scaleY", 0.3f, 1.5f)
                pulse2Out.repeatCount = 1
                pulse2Out.repeatMode = ValueAnimator.REVERSE
                val alpha = ObjectAnimator.ofFloat(pulseView, "alpha", 1f, 0f)

                val pulse = AnimatorSet()
                pulse.playTogether(pulse1, pulse2)
                pulse.duration = 250
                val pulseOut = AnimatorSet()
                pulseOut.playTogether(pulse1Out, pulse2Out, alpha)
                pulseOut.duration = 600

                pulseAnimator = AnimatorSet()
                val pulseAnimation = pulseAnimator!!
                pulseAnimation.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                // The short pulse plays first, then the long one, after an 800 ms start delay;
                // this set is not started here, only handed to the listeners.
                pulseAnimation.playSequentially(pulse, pulseOut)
                val r = kotlin.jvm.internal.Ref.IntRef()
                pulseAnimation.addListener(PulseAnimationListener(r, pulseView, pulseAnimation, this))
                pulseAnimation.addListener(BadgeCancelListener(this, pulseView))
                pulseAnimation.startDelay = 800


                // The text scales from 0 to 1 in 300 ms, waits 2000 ms, then shrinks to 0.3 in 300
                // ms; only the X shrink carries the CounterAnimatorListener.
                val badge1 = ObjectAnimator.ofFloat(countText, "scaleX", 0f, 1f)
                val badge2 = ObjectAnimator.ofFloat(countText, "scaleY", 0f, 1f)
                val badge3 = ObjectAnimator.ofFloat(countText, "scaleX", 1f, 0.3f)
                badge3.addListener(
                    CounterAnimatorListener(
                        countText,
                        this
                    )
                )
                val badge4 = ObjectAnimator.ofFloat(countText, "scaleY", 1f, 0.3f)

                val countAnim = AnimatorSet()
                countAnim.duration = 300
                countAnim.playTogether(badge1, badge2)
                val countOutAnim = AnimatorSet()
                countOutAnim.startDelay = 2000
                countOutAnim.duration = 300
                countOutAnim.playTogether(badge3, badge4)

                // A single BooleanRef is shared by the end listener and the cancel listener of the
                // count set, and both also receive the pulse set.
                val done = Ref.BooleanRef()
                dismissAnimator = AnimatorSet()
                val animator = dismissAnimator
                animator?.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                animator?.playSequentially(countAnim, countOutAnim)
                animator?.addListener(
                    BadgeAnimationEndListener(
                        this,
                        pulseView,
                        done,
                        pulseAnimation
                    )
                )
                animator?.addListener(
                    AnimationCancelListener(
                        done,
                        pulseAnimation,
                        this,
                        pulseView,
                        countText
                    )
                )
                // Both views start from the same values as in the zero-count reset, with the pulse
                // view hidden.
                countText.scaleX = 0f
                countText.scaleY = 0f
                pulseView.scaleX = 0.3f
                pulseView.scaleY = 0.3f
                pulseView.alpha = 1f
                pulseView.visibility = View.INVISIBLE
                dismissAnimator?.start()
            }
        }
        // The count is stored after every call, including zero, so after a 0 any positive count
        // animates again.
        countText.tag = count
    }

    /**
     * Stop animation
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both sets are cancelled and dropped; a later growing setCount builds new ones.
        dismissAnimator?.cancel()
        pulseAnimator?.cancel()

        dismissAnimator = null
        pulseAnimator = null
    }

    companion object {
        /**
         * Returns the onFinished callback of [badgeCounter]
         */
        fun getOnFinished(badgeCounter: BadgeCounter): (() -> Unit)? {
            // This is null if setOnFinished was never called.
            val p0 = badgeCounter.onFinished
            return p0
        }
        /**
         * Resets the scale and alpha of [view] and makes it visible
         */
        fun resetView(badgeCounter: BadgeCounter, view: View): kotlin.Unit {
            // Same start values as the pulse view gets in setCount, except that here the view is
            // made visible.
            view.scaleX = 0.3f
            view.scaleY = 0.3f
            view.alpha = 1f
            view.visibility = View.VISIBLE

            return kotlin.Unit
        }
    }
}
