/*
 * Lambda that, given a Bitmap, loads a Lottie animation from assets using the owner's app as
 * context and hands the result to a LottieResultAnimator along with the bitmap and views.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import kotlin.jvm.internal.Lambda

internal class PostRegAnimationLoader(private val owner: CardConfig, private val animationView: LottieAnimationView, private val progressBar: ProgressBar, private val textView: AppCompatTextView) : Lambda<Unit>(1), (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // Loading runs as a Lottie task, so the listener gets the composition later, not during
        // this call.
        LottieCompositionFactory.fromAsset(owner.app, "post_reg_finished_anim.lottie").addListener(LottieResultAnimator(animationView, bitmap, owner, progressBar, textView))
    }
}
