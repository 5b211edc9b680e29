/*
 * Shows a tooltip whose text comes from a string resource filled with tooltipText, and pops it in
 * with a scale animation. The tooltip starts at scale 0, pivoted at its top edge and a fixed
 * offset from the left. A click on its container is handed to TooltipDismissListener.
 */
package com.priteno.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.priteno.R
import com.priteno.databinding.InflatableBinding
import com.priteno.utils.PrefsStore

class ChatAvatarTooltipView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = InflatableBinding.inflate(LayoutInflater.from(context), this)

    var tooltipText: String? = ""
        set(value) {
            field = value
            field?.run { binding.title.text = resources.getString(R.string.random_user_tooltip_female, this) }
        }

    override fun setVisibility(visibility: Int) {
        // getVisibility still returns the old state here because super runs afterwards. The 300 ms
        // scale-up and the prefs clear happen only on a change from GONE to VISIBLE, never from
        // INVISIBLE.
        if (getVisibility() == View.GONE && visibility == View.VISIBLE) {
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener(ScaleXYUpdateListener(this))
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()

            PrefsStore.clearShowStoryGiftBoostTip()
        }
        super.setVisibility(visibility)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        binding.container.setOnClickListener(TooltipDismissListener(this))
        pivotX = resources.getDimension(R.dimen.default_tooltip_pivot_offset)
        pivotY = .0f
        scaleX = 0f
        scaleY = 0f
    }
}
