/*
 * A booster badge whose background, icon, transparency and card width follow an active flag and a
 * UserDeclinedStatus; setActive and setDeclinedStatus both rerun applyStatus. Child views are
 * cached from the binding, and ensureViews fetches them again after onDetachedFromWindow clears
 * some of them. On layout it creates at most one slide animator at a time, which moves the shine
 * image across the card after a delay; detaching cancels and drops that animator.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.priteno.R
import com.priteno.databinding.LikebookBoosterBadgeBinding
import com.priteno.model.enums.UserDeclinedStatus
import android.view.animation.AccelerateDecelerateInterpolator

@SuppressLint("ViewConstructor")
class LikebookBoosterBadge constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var binding: LikebookBoosterBadgeBinding? = null
    private var card: CardView? = null
    private var topImage: AppCompatImageView? = null
    private var badgeImage: AppCompatImageView? = null
    private var statusText: AppCompatTextView? = null
    private var slideAnimator: ObjectAnimator? = null
    private var detached = false
    private var active = false
    private var declinedStatus = UserDeclinedStatus.NONE

    init {
        binding = LikebookBoosterBadgeBinding.inflate(LayoutInflater.from(context), this)
        ensureViews()
    }

    private fun ensureViews() {
        // Returns early when every cached view is present; otherwise all four are read again from
        // the retained binding.
        if (card != null && topImage != null && badgeImage != null && statusText != null) return
        val binding = binding
        card = binding?.boosterCard
        topImage = binding?.boosterShine
        badgeImage = binding?.boosterIcon
        statusText = binding?.boosterText
    }

    fun setActive(isActive: Boolean) {
        active = isActive
        applyStatus()
    }

    private fun applyStatus() {
        ensureViews()
        // A declined main photo while active gives the declined background and dims the icon and
        // text to half alpha.
        if (declinedStatus == UserDeclinedStatus.MAIN_PHOTO_DECLINED && active) {
            binding?.boosterRoot?.setBackgroundResource(R.drawable.bg_booster_declined)
            badgeImage?.alpha = 0.5f
            statusText?.alpha = 0.5f
            badgeImage?.setImageResource(R.drawable.ic_booster_icon)
        } else if (declinedStatus == UserDeclinedStatus.MAIN_PHOTO_ON_MODERATION && active) {
            binding?.boosterRoot?.setBackgroundResource(R.drawable.bg_booster_active_r20)
            badgeImage?.setImageResource(R.drawable.ic_radar_badge_moderation)
            badgeImage?.alpha = 0.5f
            statusText?.alpha = 0.5f
        } else {
            binding?.boosterRoot?.setBackgroundResource(
                when (active) {
                    true -> R.drawable.bg_booster_active_r20
                    false -> R.drawable.bg_booster_inactive
                }
            )
            badgeImage?.alpha = 1f; statusText?.alpha = 1f; badgeImage?.setImageResource(R.drawable.ic_booster_icon)
        }
        // The card width comes from a separate dimension for the active and inactive states.
        val rootWidth = resources.getDimensionPixelSize (
            if (active) R.dimen.active_booster_root_width else R.dimen.inactive_booster_root_width
        )
        card?.layoutParams?.width = rootWidth
        card?.requestLayout()
    }

    fun setStatusText(text: String) { ensureViews(); statusText?.text = text }

    fun setDeclinedStatus(value: UserDeclinedStatus) {
        declinedStatus = value; applyStatus()
    }

    override fun onDetachedFromWindow() {
        detached = true
        // The animator is stopped, stripped of its listeners and target, then cleared, so the next
        // onLayout after reattaching builds a new one.
        slideAnimator?.apply { cancel(); end(); removeAllListeners(); target = null }.also { slideAnimator = null }
        topImage = null
        card = null
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ensureViews()
        val card = card
        val topImageView = topImage
        if (card != null && topImageView != null) {
            // Reset on every layout so the shine starts just off its own left edge; for example, a
            // width of 48 gives -48.
            topImageView.translationX = -topImageView.width.toFloat()
            // Slides the top image across the card once
            if (slideAnimator == null) {
                val animator = ObjectAnimator
                    .ofFloat(topImageView, "translationX", -topImageView.width.toFloat(), card.width.toFloat()).apply {
                    duration = 1000L; startDelay = 5000L; interpolator = AccelerateDecelerateInterpolator()
                    addListener(BoosterAnimatorListener(this@LikebookBoosterBadge))
                    addListener(BoosterEndListener(this, this@LikebookBoosterBadge))
                    addListener(BoosterStartListener(topImageView))
                }
                slideAnimator = animator
                animator.start()
            }
        }
    }

}
