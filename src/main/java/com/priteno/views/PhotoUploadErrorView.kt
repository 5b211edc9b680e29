/*
 * Fades a text error in, holds it, then fades it out. Both animators start together, and the
 * fade-out's 5000 ms delay makes it run from 5000 ms to 5200 ms, after 4800 ms at full opacity.
 * errorShown turns true when the fade-in ends and false when the fade-out ends, and showError
 * ignores null text and any call while the flag is true.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.priteno.databinding.FrameTextBinding

class PhotoUploadErrorView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var binding: FrameTextBinding? =
        FrameTextBinding.inflate(LayoutInflater.from(context), this)

    private var errorShown = false

    fun showError(s: String?) {
        if (s != null && !errorShown) {
            binding?.text?.text = s
            ObjectAnimator.ofFloat(binding?.frame, "alpha", 0f, 1f).apply {
                duration = 200L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) { errorShown = true }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
                start()
            }
            ObjectAnimator.ofFloat(binding?.frame, "alpha", 1f, 0f).apply {
                duration = 200L
                startDelay = 5000L
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) { errorShown = false }
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
                start()
            }
        }
    }

    /**
     * Hides the frame and clears the flag, so a view that is attached again starts hidden and
     * takes new errors.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding?.frame?.alpha = 0f
        errorShown = false
    }
}
