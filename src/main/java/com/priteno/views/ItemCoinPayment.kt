/*
 * A FrameLayout card for a coin payment item. bindItem stores the item, pushes it into the binding
 * and restyles the badge and price for a best offer. One second after the card is attached, a
 * timer on the main thread plays the badge animation, but only for popular or recommended items.
 * The badge scales and fades in, then a glare fades in, sweeps once across the badge and hides.
 * dimIfNotRecommended and fadeIn drop other bound items to half opacity and restore them after
 * three seconds. Detaching disposes the timer and animation disposables.
 */
package com.priteno.views

import bindings.ItemCoinPaymentBinding
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.priteno.BR
import com.priteno.R
import com.priteno.model.CoinsPaymentItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import utils.AnimationCallbacks
import utils.setZeroDrawablesTint

class ItemCoinPayment : FrameLayout {
    private companion object {
        fun playBadgeAnimation(itemCoinPayment: ItemCoinPayment) {
            // Returns early unless the item is popular or recommended. The item is dereferenced
            // here, so bindItem must have run before the timer fires.
            if (itemCoinPayment.item?.isPopular != true && !itemCoinPayment.item!!.isRecommended) {
                return
            }
            val badge = itemCoinPayment.binding.root.findViewById<View>(R.id.badge)
            val glare = itemCoinPayment.binding.root.findViewById<View>(R.id.glareView)
            val price = itemCoinPayment.binding.root.findViewById<View>(R.id.price)

            // X scales from 0 to 1 while Y stays at 1, with the pivot at the right edge and
            // vertical centre, so the badge grows leftward from its right side.
            val scale = ScaleAnimation(
                0.0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            val alpha = AlphaAnimation(0f, 1f)
            // Passing true makes both animations share the accelerate-decelerate interpolator over
            // 250 ms.
            AnimationSet(true).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 250
                addAnimation(scale)
                addAnimation(alpha)
                setAnimationListener(AnimationCallbacks().apply {
                    onStart {
                        // The badge becomes visible only when the animation starts, so it never
                        // shows at full size before growing.
                        badge.visibility = View.VISIBLE
                    }
                })
                badge.startAnimation(this)
            }
            // The animator starts on its own. The glare fades in from 125 ms, halfway through the
            // badge animation, and once it finishes the sweep begins.
            glare.animate().apply {
                alpha(1f)
                startDelay = 125
                duration = 250
                withEndAction {
                    startGlareAnimation(itemCoinPayment, badge, glare)
                }
            }
        }

        fun startGlareAnimation(itemCoinPayment: ItemCoinPayment, badge: View, glare: View) {
            // Sweep distance is the badge width plus the glare width. For example, 120 + 40 = 160
            // px to the right of the glare's resting spot.
            val endX = badge.width + glare.width

            val animation = TranslateAnimation(
                0f,
                endX.toFloat(),
                0f,
                0f).apply {
                duration = 900
                // The glare does not stay at the end position, but the end callback hides it
                // anyway.
                fillAfter = false
                interpolator = DecelerateInterpolator()
            }

            AnimationCallbacks().apply {
                onStart {
                    glare.visibility = View.VISIBLE
                }
                // On end the glare is hidden and glareAnimation is cleared. run disposes any
                // animationDisposable and returns null, which clears the field.
                onEnd {
                    glare.visibility = View.GONE
                    itemCoinPayment.glareAnimation = null
                    itemCoinPayment.animationDisposable = itemCoinPayment.animationDisposable?.run {
                        dispose()
                        null
                    }
                }
            }.also {
                animation.setAnimationListener(it)
                glare.startAnimation(animation)
                itemCoinPayment.glareAnimation = animation
            }
        }
    }

    private val binding: ItemCoinPaymentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_coin_payment, this, true)

    private var item: CoinsPaymentItem? = null

    private var timerDisposable: Disposable? = null
    private var animationDisposable: Disposable? = null

    /**
     * Holds the sweep while it runs and is reset to null when it ends.
     */
    private var glareAnimation: TranslateAnimation? = null

    /**
     * Only the context-and-attributes constructor exists, so the card is built by inflating XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Affects only a bound item that is not recommended, bringing it back to full opacity over 300
     * ms.
     */
    fun fadeIn() {
        if (item != null && item?.isRecommended != true) {
            this.animate()
                .alpha(1.0f)
                .setDuration(300L)
                .start()
        }
    }

    /**
     * Does nothing when the flag is false. Otherwise a bound item that is not recommended fades to
     * 0.5 and is restored by fadeIn 3000 ms later through the main looper.
     */
    fun dimIfNotRecommended(dismarkRecommended: Boolean) {
        if (!dismarkRecommended)
            return
        if (item != null && item?.isRecommended != true) {
            this.animate()
                .alpha(0.5f)
                .setDuration(300L)
                .start()
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                fadeIn()
            }, 3000)

        }
    }

    fun bindItem(item: CoinsPaymentItem) {
        this.item = item
        binding.setVariable(BR.item, item)
        // Only best-offer items are restyled. Other items leave the badge and price as they are.
        item.takeIf { it.isBestOffer }?.run {
            binding.price.setZeroDrawablesTint(ContextCompat.getColor(context, R.color.grey_100),
                ContextCompat.getColor(context, R.color.color_0110), 0)
            // The unit is pixels because getDimension returns the dimension already converted to
            // pixels.
            binding.badge.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_really_small_growing_extra))
            // The badge becomes a size_medium square with small right and top margins.
            binding.badge.layoutParams.height = resources.getDimensionPixelSize(R.dimen.size_medium)
            binding.badge.layoutParams.width = resources.getDimensionPixelSize(R.dimen.size_medium)
            (binding.badge.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = resources.getDimensionPixelSize(R.dimen.margin_small_growing)
            (binding.badge.layoutParams as ViewGroup.MarginLayoutParams).topMargin = resources.getDimensionPixelSize(R.dimen.margin_really_small)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disposing the previous timer stops a detach followed by a quick reattach from queuing
        // two badge animations.
        timerDisposable?.dispose()
        // The one-second wait runs on the io scheduler, and the result is observed on the main
        // thread because it starts view animations.
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playBadgeAnimation(this)
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending badge animation if the card leaves the window within the first second.
        timerDisposable?.dispose()
        animationDisposable?.dispose()
    }
}
