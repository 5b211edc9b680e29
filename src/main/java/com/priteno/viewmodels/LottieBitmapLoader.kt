/*
 * Loads a Lottie animation asset when invoked with a bitmap, and passes that bitmap and the target
 * view to a result listener.
 */
package com.priteno.viewmodels

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener

/**
 * Lottie bitmap loader (lambda)
 */
internal class LottieBitmapLoader(
    private val viewModel: PaymentFeatureViewModel,
    private val animationView: LottieAnimationView
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        // viewModel.app is the context the asset is read through, and the listener receives the
        // composition when the returned task completes.
        LottieCompositionFactory.fromAsset(
            viewModel.app, 
            "anim_hook_pp.lottie"
        ).addListener(LottieBitmapResultListener(animationView, bitmap) as LottieListener<LottieComposition>)
    }
}
