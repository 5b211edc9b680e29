/*
 * Inflates the badge layout into itself and syncs its animation whenever it is attached or its
 * visibility changes. While the badge is visible, work is passed to LayoutReadyListener, which
 * receives the image, the badge and the text once the image's view tree reports a global layout.
 * When the badge is hidden or detached, any animator is stopped and dropped.
 */
package com.priteno.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.priteno.databinding.BadgeBinding

class YourMoveBadge(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var animator: ObjectAnimator? = null
    private var binding: BadgeBinding? = null

    init {
        binding = BadgeBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        syncAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.apply {
            // Listeners are removed before cancel, so cancelling fires no cancel or end callbacks.
            removeAllListeners()
            cancel()
        }
        animator = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        syncAnimation()
    }

    private fun syncAnimation() {
        if (visibility == VISIBLE) {
            val binding = binding
            val background = binding?.badgeImage
            val subtitle = binding?.badgeText
            if (background != null && subtitle != null) {
                // The image and text are handed over only when both binding views exist.
                background.viewTreeObserver?.addOnGlobalLayoutListener(
                    LayoutReadyListener(background, this, subtitle)
                )
            }
        } else {
            animator?.apply {
                removeAllListeners()
                cancel()
            }
            animator = null
        }
    }
}
