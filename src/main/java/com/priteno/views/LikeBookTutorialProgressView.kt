/*
 * Shows tutorial progress as a seek bar with an image and two stacked text views, all driven by
 * setStep. The view starts fully transparent. STEP10 resets it, STEP11 shrinks the image toward
 * the lower left, and STEP21 (while the image is still shown) fades the whole view in and reveals
 * the seek bar thumb. Any other step cross-fades the title and subtitle. The latest AnimatorSet is
 * kept so cancelAnimation and detaching can stop it, and detaching also restores the initial look.
 */
package com.priteno.views

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.priteno.databinding.SeekBarBinding
import com.priteno.model.enums.TutorialStepProgress

@SuppressLint("ClickableViewAccessibility")
class LikeBookTutorialProgressView constructor(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {

    private var binding: SeekBarBinding? = null
    private var animatorSet: AnimatorSet? = null

    init {
        // Starts invisible; the view only becomes opaque through the STEP21 fade-in.
        alpha = 0f
        binding = SeekBarBinding.inflate(LayoutInflater.from(context), this)

        binding?.seekBar?.setOnTouchListener(LikeBookTouchListener())
        // mutate() gives this seek bar its own thumb drawable, so hiding it here does not change
        // other views sharing that drawable; showFinalStep later sets it back to 255.
        binding?.seekBar?.thumb?.mutate()?.alpha = 0
    }

    /**
     * Marks the final state: the title fades in over 400 ms, the image is removed from layout and
     * the thumb becomes fully opaque. Because the image ends up GONE, a later STEP21 no longer
     * matches the first STEP21 branch in setStep.
     */
    private fun showFinalStep() {
        binding?.title?.animate()?.alpha(1f)?.duration = 400
        binding?.image?.visibility = GONE
        binding?.seekBar?.thumb?.mutate()?.alpha = 255
    }

    /**
     * Undoes every property that setStep and showFinalStep animate, so the next run starts from
     * scratch. Does nothing if the binding is null.
     */
    private fun resetToInitialState() {
        val b = binding
        if (b != null) {
            alpha = 0f
            b.seekBar.run {
                progress = 20
                thumb?.mutate()?.alpha = 0
            }
            b.image.run {
                translationX = 0f
                translationY = 0f
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
                visibility = VISIBLE
            }
            b.title.run {
                text = ""
                translationY = 0f
                alpha = 0f
            }
            b.subtitle.run {
                text = ""
                translationY = 0f
                alpha = 0f
            }
        }
    }

    /**
     * Applies one tutorial step to the views, then always sets the seek bar progress, even after
     * the STEP10 reset.
     */
    fun setStep(tutorialStepProgress: TutorialStepProgress) {
        val b = binding
        if (b != null) {
            when (tutorialStepProgress) {
                TutorialStepProgress.STEP10 -> resetToInitialState()
                TutorialStepProgress.STEP11 -> {
                    b.title.text = context.getString(tutorialStepProgress.title)
                    b.image.run {
                        // Over 400 ms the image moves 300 px left and 240 px down while scaling to
                        // 30% of its size.
                        val xAnim = ObjectAnimator.ofFloat(this, "translationX", 0f, -300f)
                        val yAnim = ObjectAnimator.ofFloat(this, "translationY", 0f, 240f)
                        val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.3f)
                        val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.3f)
                        animatorSet = AnimatorSet().apply {
                            interpolator = LinearOutSlowInInterpolator()
                            duration = 400
                            playTogether(scaleXAnim, scaleYAnim, xAnim, yAnim)
                            addListener(TutorialAnimatorListener(this@LikeBookTutorialProgressView))
                            start()
                        }
                    }
                }
                else -> {
                    var primaryText = b.title
                    var subtitle = b.subtitle
                    // Matches only while the image is still visible; once showFinalStep hides it,
                    // STEP21 falls through to the text swap below.
                    if (tutorialStepProgress == TutorialStepProgress.STEP21 && b.image.visibility == VISIBLE) {
                        primaryText.text = context.getString(tutorialStepProgress.title)
                        // animate() targets this whole layout, not the title, fading it from 0 to
                        // 1 over 500 ms. This animation is not stored in animatorSet, so
                        // cancelAnimation does not stop it.
                        animate().alpha(1f).setDuration(500).withStartAction(ShowViewRunnable(this@LikeBookTutorialProgressView))
                        showFinalStep()
                    } else {
                        // The hidden text view fades in with the new title, the visible one fades out
                        if (primaryText.alpha != 0f) {
                            val tmp = primaryText
                            primaryText = subtitle
                            subtitle = tmp
                        }
                        primaryText.text = context.getString(tutorialStepProgress.title)
                        // The outer set's 400 ms duration is passed down to both child sets. The
                        // outgoing view slides 0→200 px down and fades out, while the incoming one
                        // slides from -200 px to 0 and fades in.
                        animatorSet = AnimatorSet().apply {
                            duration = 400
                            interpolator = LinearOutSlowInInterpolator()
                            playTogether(
                                    AnimatorSet().apply {
                                        interpolator = LinearOutSlowInInterpolator()
                                        duration = 400
                                        playTogether(
                                                ObjectAnimator.ofFloat(subtitle, "translationY", 0f, 200f),
                                                ObjectAnimator.ofFloat(subtitle, "alpha", 1f, 0f)
                                        )
                                    },
                                    AnimatorSet().apply {
                                        interpolator = LinearOutSlowInInterpolator()
                                        duration = 400
                                        playTogether(
                                                ObjectAnimator.ofFloat(primaryText, "translationY", -200f, 0f),
                                                ObjectAnimator.ofFloat(primaryText, "alpha", 0f, 1f)
                                        )
                                    })
                            start()
                        }
                    }
                }
            }

            // Each step index is worth 20 points, so index 3 gives progress 60.
            b.seekBar.progress = tutorialStepProgress.index * 20
        }
    }

    /**
     * Stops and forgets only the set stored in animatorSet.
     */
    fun cancelAnimation() {
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * Cancels the running set before resetting, so it cannot keep changing the views after the
     * reset.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
        resetToInitialState()
    }

    companion object {
        const val INITIAL_STEP = 0

        // Gives the animation listeners access to showFinalStep
        @JvmStatic
        fun restoreVisuals(view: LikeBookTutorialProgressView) {
            view.showFinalStep()
        }
    }
}
