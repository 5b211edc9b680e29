/*
 * A pop-up tip card that starts collapsed at zero scale and plays a staged entrance each time it
 * becomes visible. First the whole card scales up with an overshoot. Then the avatar and text
 * scale in, and each slides 250 px right; once the avatar has moved, the bound animation plays. A
 * tap on the action button or on the card records a close, hides the card and forwards to
 * ActionManager, while a tap on the avatar only records and hides. Set the avatar URL before any
 * fallback drawable, because the fallback applies only while no URL is stored.
 */
package com.priteno.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import com.priteno.managers.ActionManager
import databinding.RatingTipBinding
import utils.AppTracker

class RatingTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = RatingTipBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.tipAction.setOnClickListener {
            hideTipAndOpenSettings()
        }

        binding.tipLayout.setOnClickListener {
            hideTipAndOpenHelp()
        }

        binding.tipAvatar.setOnClickListener {
            hideTip()
        }

        // This collapsed state is where the entrance in onVisibilityChanged scales up from.
        scaleX = 0f
        scaleY = 0f
    }

    private var avatarUrl: String? = null

    private fun onActionClick() {
        binding.tipAnimation.playAnimation()
    }

    fun setAvatarUrl(url: String?) {
        avatarUrl = url
        binding.tipAvatar.setUrl(avatarUrl)
    }

    fun setFallbackAvatar(drawable: Drawable?) {
        // A null or empty URL counts as no avatar; once a URL is stored, this call changes
        // nothing.
        if (avatarUrl.isNullOrEmpty()){
            binding.tipAvatar.setPlaceholderDrawable(drawable)
            binding.tipAvatar.sendCroppedAvatar()
        }
    }

    fun setMessage(message: String?) {
        binding.tipText.text = message
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The visibility argument is checked rather than changedView, so this also reacts when an
        // ancestor is shown or hidden.
        if (visibility == VISIBLE) {
            animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(600)
                .setStartDelay(400)
                .setInterpolator(OvershootInterpolator(1.0f))
                .withEndAction { scaleInViews(this) }
                .start()
        } else {
            // Going back to zero when hidden means the next show replays the whole entrance from
            // the collapsed state.
            scaleX = 0.0f
            scaleY = 0.0f
        }
    }

    private fun hideTipAndOpenSettings() {
        AppTracker.onRatingTipClosed()
        visibility = GONE
        ActionManager.onRatingTipAction()
    }

    private fun hideTipAndOpenHelp() {
        AppTracker.onRatingTipClosed()
        visibility = GONE
        ActionManager.onRatingTipAction()
    }

    private fun hideTip() {
        AppTracker.onRatingTipClosed()
        visibility = GONE
    }

    companion object {

        fun slideAway(view: RatingTipView){
            view.binding.tipText.animate().translationX(250f).duration = 600
        }

        fun slideOutAvatar(view: RatingTipView){
            view.binding.tipAvatar.animate().translationX(250f)
                .setDuration(600)
                .withEndAction { view.onActionClick() }
        }

        fun scaleInViews(view: RatingTipView) {
            view.binding.tipAvatar.animate()
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction { slideOutAvatar(view) }
                .setDuration(400)
                .start()
            view.binding.tipText.animate()
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction { slideAway(view) }
                .setDuration(400)
                .start()
        }
    }
}
