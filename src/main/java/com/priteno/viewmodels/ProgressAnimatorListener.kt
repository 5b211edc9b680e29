/*
 * When a preceding animation ends, fades out the progress bar and its label over 200 ms. It then
 * runs a progress animation and a two-stage counter, and asks the presenter to start its own
 * animations. Every animator sends its updates to the presenter, which turns them into progress
 * and counter text. Start, cancel and repeat are ignored, and since Android calls onAnimationEnd
 * after a cancel, a cancelled animation still starts the counter.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView

class ProgressAnimatorListener(private val progressBar: ProgressBar, private val textView: AppCompatTextView,
                               private val presenter: CardConfig) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        progressBar.animate().alpha(0f).setDuration(200L).start()
        textView.animate().alpha(0f).setDuration(200L).start()

        // The counter runs quickly to just below a random target, then slowly through the last steps
        val counterTarget = (111..191).random()
        // With target 150, the counter runs 0→147 over 4 s and then 147→150 over 10 s, both
        // decelerating, so the last steps crawl.
        val startPoints = intArrayOf(0, counterTarget - 3)
        val endPoints = intArrayOf(counterTarget - 3, counterTarget)

        // Runs alongside the counter set, not inside it, feeding 0 to 1 over 200 ms to
        // updateProgress.
        val progressAnimator = ValueAnimator.ofFloat(0f, 1f)
        progressAnimator.duration = 200L
        progressAnimator.addUpdateListener { presenter.updateProgress(it) }
        progressAnimator.start()

        val animatorSet = AnimatorSet()
        val firstAnimator = ValueAnimator.ofInt(startPoints[0], endPoints[0])
        firstAnimator.addUpdateListener { animation -> presenter.setCounterText(animation) }

        firstAnimator.duration = 4000L
        firstAnimator.interpolator = DecelerateInterpolator()

        val secondAnimator = ValueAnimator.ofInt(startPoints[1], endPoints[1])
        secondAnimator.addUpdateListener { animation -> presenter.setCounterText(animation) }
        secondAnimator.duration = 10000L
        secondAnimator.interpolator = DecelerateInterpolator()

        animatorSet.playSequentially(firstAnimator, secondAnimator)
        animatorSet.start()

        // Called right after both animations start, so the presenter's animations overlap the
        // counter.
        presenter.startAnimations()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
