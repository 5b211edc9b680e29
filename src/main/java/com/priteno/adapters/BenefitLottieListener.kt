/*
 * Receives a loaded Lottie composition for a benefit item, applies it to the view and then signals
 * readiness through onLottieReady. An item whose animation has already played is shown at its
 * final frame. Otherwise playback starts at once, or after delayMillis when posted on the benefit
 * view.
 */
package com.priteno.adapters

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.priteno.model.BenefitItem

class BenefitLottieListener(private val lottieView: LottieAnimationView, private val onLottieReady: () -> Unit, private val benefitItem: BenefitItem, private val delayMillis: Long, private val benefitView: View): LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        lottieView.setComposition(result)
        onLottieReady()
        if (benefitItem.animAlreadyPlayed) {
            lottieView.progress = 1f
        } else {
            if (delayMillis == 0L) {
                lottieView.playAnimation()
            } else {
                benefitView.postDelayed({
                    lottieView.playAnimation()
                }, delayMillis)
            }
        }
    }

}
