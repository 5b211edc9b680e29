/*
 * When run, starts loading from assets the Lottie composition the benefit item names and hands it
 * to a BenefitLottieListener with the views, callback and delay. It then starts playback and
 * attaches a start listener for the item.
 */
package com.priteno.adapters

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.priteno.model.BenefitItem

class BenefitAnimationRunnable(
    private val benefitView: View,
    private val benefitItem: BenefitItem,
    private val lottieView: LottieAnimationView,
    private val onLottieReady: () -> Unit,
    private val delay: Long
) : Runnable {

    override fun run() {
        LottieCompositionFactory.fromAsset(benefitView.context, benefitItem.lottieAsset)
            .addListener(BenefitLottieListener(lottieView, onLottieReady, benefitItem, delay, benefitView))
        lottieView.playAnimation()
        lottieView.addAnimatorListener(BenefitAnimationStartListener(benefitItem))
    }
}
