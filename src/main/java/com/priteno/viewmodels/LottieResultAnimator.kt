/*
 * Runs once the Lottie composition loads. It plays the animation with the given bitmap set as
 * image_0, then starts three timelines together: a 0-to-1 scale value passed to the owner, three
 * back-to-back progress-bar stages, and three back-to-back fade-and-rise passes of the text view.
 * Each text pass has its own listener that is given its stage index, and the progress set has a
 * listener that is attached to the whole set.
 */
package com.priteno.viewmodels

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieResultAnimator(
    val lottieView: LottieAnimationView,
    val bitmap: Bitmap,
    val owner: CardConfig,
    val progressView: ProgressBar,
    val textView: AppCompatTextView
) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition) {
        lottieView.setComposition(result)
        lottieView.updateBitmap("image_0", bitmap)
        lottieView.playAnimation()
        val progressSet = AnimatorSet()
        val progressAnimators = ArrayList<Animator>()
        val textSet = AnimatorSet()
        val textAnimators = ArrayList<Animator>()
        // Integer division splits the bar into thirds. A max of 300 gives stages 0-100, 100-200
        // and 200-300. A max of 100 gives 33 per stage, so the last stage ends at 99.
        val step = progressView.max / 3
        for (i in 0 until 3) {
            val progressAnimator = ObjectAnimator.ofInt(progressView, "progress", step * i, step * (i + 1))
            progressAnimator.duration = 2000L
            // The stages play one after another, so the first one runs from 700 to 2700 ms, the
            // second from 2800 to 4800 ms and the third from 4900 to 6900 ms.
            progressAnimator.startDelay = if (i == 0) 700L else 100L
            progressAnimators.add(progressAnimator)
            val textAnimator = ObjectAnimator.ofPropertyValuesHolder(
                textView,
                PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat("translationY", 100.0f, 0.0f)
            )
            // By the same arithmetic, the text passes run from 2000 to 2500 ms, from 3500 to 4000
            // ms and from 5000 to 5500 ms, each one within a progress stage.
            textAnimator.startDelay = if (i == 0) 2000L else 1000L
            textAnimator.interpolator = LinearOutSlowInInterpolator()
            textAnimator.duration = 500L
            textAnimator.addListener(CounterAnimatorListener(textView, owner, i))
            textAnimators.add(textAnimator)
        }
        val scaleAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
        scaleAnimator.duration = 200L
        // The scale runs from 700 to 900 ms, so it starts together with the first progress stage.
        scaleAnimator.startDelay = 700L
        scaleAnimator.addUpdateListener { owner.updateScale(it) }
        scaleAnimator.start()
        textSet.playSequentially(textAnimators)
        textSet.start()
        progressSet.playSequentially(progressAnimators)
        progressSet.addListener(ProgressAnimatorListener(progressView, textView, owner))
        progressSet.start()
    }
}
