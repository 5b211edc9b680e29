/*
 * Shows a badge with a title, a subtitle and an animation, all rebuilt from model each time model
 * or shouldAnimate is assigned. refresh starts a countdown timer while the badge's expiry is still
 * ahead, and otherwise shows the type's fixed subtitle. When animation is on, it subscribes once
 * to a lightning flash event. Detaching cancels the timer and that subscription but remembers a
 * live one in flashPending, so reattaching subscribes again. A click on the view hands the model's
 * type to the listener.
 */
package com.priteno.views

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.priteno.R
import com.priteno.databinding.WidgetListBinding
import com.priteno.managers.EventManager
import com.priteno.utils.AnimationListenerAdapter
import com.priteno.utils.StyledTextSpan

class WidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val animationView: LottieAnimationView

    /**
     * Only one timer runs at a time, because refresh cancels the previous timer before it builds a
     * new one.
     */
    private var countDownTimer: BadgeCountdownTimer? = null
    private var listener: BadgeSelectionListener? = null
    /**
     * Disposer for the live flash subscription, or null when none is active; onDetachedFromWindow
     * uses this null check to set flashPending.
     */
    private var disposeFlash: (() -> Unit)? = null
    /**
     * Set on detach when a flash subscription was still live, so onAttachedToWindow can subscribe
     * again.
     */
    private var flashPending = false

    /**
     * Reruns refresh and also requests layout, so the new title and subtitle text are measured
     * again.
     */
    var model: BadgeData? = null
        set(value) {
            field = value
            refresh()
            requestLayout()
        }

    /**
     * Only reruns refresh; unlike model, it does not request layout.
     */
    var shouldAnimate: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    init {
        val view: View = View.inflate(context, R.layout.badge_view, this)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        // Clicks on the inflated root go to notifyClick, which does nothing while model or
        // listener is null.
        view.setOnClickListener { notifyClick() }
        animationView = view.findViewById(R.id.animation_view)
        animationView.w(1f)
        animationView.f(object : AnimationListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.w(1f)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.w(1f)
            }
        })
    }

    fun setListener(listener: WidgetListBinding.WidgetClickHandler) {
        this.listener = listener
    }

    @SuppressLint("CheckResult")
    private fun refresh() {
        model?.apply {
            val expiringTime = seconds
            countDownTimer?.cancel()
            // seconds is compared, in milliseconds, against the wall clock; for example
            // seconds=1_700_000_100 at a current time of 1_700_000_000_000 ms leaves 100_000 ms,
            // while the default seconds of 0 always falls to the else branch.
            val timeLeft = 1000 * expiringTime - System.currentTimeMillis()
            if (timeLeft > 0) {
                countDownTimer = BadgeCountdownTimer(timeLeft, this@WidgetView).also { it.start() }
            } else {
                subtitleView.text = resources.getString(type.subtitle)
            }

            // A Lottie asset takes precedence; without one, the icon becomes the background, with
            // 0 used when iconId is null.
            type.lottieAsset?.let {
                animationView.r(it)
            } ?: run {
                animationView.setBackgroundResource(type.iconId ?: 0)
            }

            if (shouldAnimate) {
                animationView.h()
                animationView.w(1f)
                observeFlash()
            }

            titleView.text = if (type == BadgeType.HOOK) {
                // The leading count is drawn with the type's text colors
                val number = count.toString()
                val text = "$number ${resources.getQuantityString(type.title, count)}"
                    .let { SpannableString.valueOf(it) }
                val typeface = R.font.gotham_medium.let { ResourcesCompat.getFont(context, it) }
                val colors =
                    type.textColors.map { color -> ContextCompat.getColor(context, color) }.toIntArray()
                // setSpan treats range.last as an exclusive end, so for count 12 the span covers
                // only "12" at [0,2) and not the space after it.
                val range = 0..number.length
                text.setSpan(
                    StyledTextSpan(
                        text.toString(), number, colors, typeface, false, titleView.textSize
                    ), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text
            } else {
                resources.getString(type.title)
            }
        }
    }

    private fun observeFlash() {
        // Disposing any earlier subscription first stops repeated refreshes from stacking
        // subscriptions.
        disposeFlash?.invoke()
        // take(1) handles only the first LightningFlashAction; the handler clears disposeFlash so
        // that a later detach does not mark a flash as pending.
        val subscription = EventManager.observeEvents().filter(LightningFlashAction).take(1)
            .subscribe {
                disposeFlash = null
                animationView.n()
            }
        disposeFlash = { subscription.dispose() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (flashPending) {
            flashPending = false
            observeFlash()
        }
    }

    private fun notifyClick() {
        model?.let { listener?.onTypeSelected(it.type) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        countDownTimer = null
        // This must be read before disposeFlash is invoked and cleared below, or a live
        // subscription would never be restored on reattach.
        flashPending = disposeFlash != null
        disposeFlash?.invoke()
        disposeFlash = null
        animationView.h()
        animationView.w(1f)
    }

    class BadgeData(val type: BadgeType, val count: Int = DEFAULT_VALUE, val seconds: Long = 0L)

    interface BadgeSelectionListener {

        fun onTypeSelected(badge: BadgeType)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
