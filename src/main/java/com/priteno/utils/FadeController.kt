/*
 * Fades an observable alpha between 0 and 1 and toggles an observable visibility flag around the
 * fade, for data-binding layouts to read. Each animate call builds and starts a new ValueAnimator
 * whose update listener writes alpha. A FadeListener sets visible to true as a fade-in starts, and
 * an inner listener sets visible to the requested value when the animation ends. A view therefore
 * stays visible for the whole fade-out and is hidden only afterwards.
 */
package com.priteno.utils

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

class FadeController(private val duration : Long = 200L) {

    //region fields
    val alpha = ObservableFloat(0f)
    val visible = ObservableBoolean()
    //endregion

    //region private methods
    private fun updateAlpha(valueAnimator : ValueAnimator) {
        // animatedValue is typed Any, so this cast relies on the animator having been built with
        // ofFloat.
        val animatedValue = valueAnimator.animatedValue
        alpha.set(animatedValue as Float)
    }
    //endregion

    //region public methods
    fun animate(show : Boolean) {
        // The fade always starts from the opposite end, whatever alpha holds now; show=false
        // always animates 1f to 0f.
        val from = if (show) 0f else 1f
        val to = if (show) 1f else 0f
        ValueAnimator
            .ofFloat(from, to)
            .apply { addUpdateListener { updateAlpha(it) } }
            .apply { duration = this@FadeController.duration }
            .apply { addListener(FadeListener(show, this@FadeController)) }
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) {
                        //empty
                    }
                    override fun onAnimationEnd(p0: Animator) {
                        visible.set(show)
                    }
                    override fun onAnimationCancel(p0: Animator) {
                        //empty
                    }
                    override fun onAnimationStart(p0: Animator) {
                        //empty
                    }

                })
            }
            .start()
    }
    //endregion

    //region public classes
    class FadeListener(private val show: Boolean, private val controller: FadeController) : Animator.AnimatorListener {

        override fun onAnimationRepeat(p0: Animator) {
            //empty
        }

        override fun onAnimationEnd(p0: Animator) {
            //empty
        }

        override fun onAnimationCancel(p0: Animator) {
            //empty
        }

        /**
         * Only a fade-in sets visible here, before alpha changes. A fade-out leaves visible true
         * until the end listener in animate clears it.
         */
        override fun onAnimationStart(p0: Animator) {
            if (show) {
                controller.visible.set(show)
            }
        }

    }
    //endregion
}
