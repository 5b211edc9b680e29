/*
 * Plays a one-off intro over a semi-transparent backdrop. First the primary text pops in, then
 * drifts up while fading; the secondary text, filled by setUserName, then does the same. When the
 * whole sequence finishes without being cancelled, it pushes STEP11 to
 * LikeBookManager.tutorialProgressSubject and fades itself out to GONE. startSequence first
 * cancels any earlier run and shrinks both texts to zero scale, and detaching resets the same way.
 */
package com.priteno.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.priteno.R
import com.priteno.databinding.TwoTextItemBinding
import com.priteno.managers.LikeBookManager
import com.priteno.model.enums.TutorialStepProgress
import com.priteno.utils.ScreenUtils

class LikeBookTutorialStartView constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    private var binding: TwoTextItemBinding? = null
    private var animatorSet: AnimatorSet? = null

    init {
        setBackgroundResource(R.color.like_book_semi_transparent)
        binding = TwoTextItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Cancels any running sequence first, so the property values set below are not overwritten by
     * it. Scale 0 keeps both texts unseen until their scale animators run. The outer alpha brings
     * back the container after its end-of-sequence fade.
     */
    private fun resetViews() {
        cancelAnimation()
        binding?.run {
            alpha = 1f
            primaryText.run {
                alpha = 1f
                scaleX = 0f
                scaleY = 0f
                translationY = 0f
            }
            secondaryText.run {
                alpha = 1f
                scaleX = 0f
                scaleY = 0f
                translationY = 0f
            }
        }
    }


    fun setUserName(name: String) {
        binding?.secondaryText?.text = resources.getString(R.string.you_have_new_superlike, name)
    }

    /**
     * Restarts the intro from the beginning; setUserName should be called before it so the
     * secondary text is ready.
     */
    fun startSequence() {
        resetViews()
        visibility = VISIBLE
        val b = binding
        if (b != null) {
            val primaryText = b.primaryText
            val secondaryText = b.secondaryText

            // With the 900 ms lead-in, the steps run in order: 300 ms pop, 2000 ms wait plus 1200
            // ms slide, 300 ms wait plus 300 ms pop, then 2000 ms wait plus 1200 ms slide. That is
            // about 8.2 s before the end callback.
            animatorSet = AnimatorSet().apply {
                playSequentially(
                        createScaleAnimator(primaryText, 0),
                        createSlideFadeAnimator(primaryText),
                        createScaleAnimator(secondaryText, 300),
                        createSlideFadeAnimator(secondaryText))
                addListener(object : Animator.AnimatorListener {
                    // Animator.cancel() also fires onAnimationEnd, so this flag stops a cancelled
                    // run from emitting STEP11.
                    private var cancelled = false
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        if (cancelled) return
                        LikeBookManager.tutorialProgressSubject.onNext(TutorialStepProgress.STEP11)
                        // The fade targets the whole view; withEndAction hides it only after 600
                        // ms, once the fade is done.
                        animate().alpha(0f).setDuration(600).withEndAction { visibility = GONE }
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        cancelled = true
                    }
                    override fun onAnimationStart(animator: Animator) {}
                })
            }
            animatorSet?.startDelay = 900
            animatorSet?.start()
        }
    }


    private fun createScaleAnimator(view: TextView, startDelay: Long): AnimatorSet {
        return AnimatorSet().apply {
            val xAnim = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
            val yAnim = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
            this.startDelay = startDelay
            // Tension 3 makes the text grow past full size and settle back to 1.
            interpolator = OvershootInterpolator(3f)
            duration = 300
            playTogether(xAnim, yAnim)
        }
    }

    private fun createSlideFadeAnimator(view: TextView): AnimatorSet {
        return AnimatorSet().apply {
            // Moves the text up by a quarter of the height from ScreenUtils.getScreenHeight; for
            // 2000 px that is -500 px.
            val yAnim = ObjectAnimator.ofFloat(view, "translationY", 0f, -(ScreenUtils.getScreenHeight(context) / 4f))
            val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            startDelay = 2000
            interpolator = LinearInterpolator()
            duration = 1200
            playTogether(yAnim, alphaAnim)
        }
    }

    fun cancelAnimation() {
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * resetViews also cancels the sequence, so it cannot emit STEP11 after detaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetViews()
    }

    companion object

}
