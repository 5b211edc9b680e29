package com.priteno.viewmodels

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView

/** Loads the hook animation asset and hands the bitmap to a listener for the given view. */
internal class AnimationBitmapHandler(val viewModel: PaymentFeatureViewModel, val lottieView: LottieAnimationView) : Function1<Bitmap?, Unit> {
   override fun invoke(p1: Bitmap?) {
      // The input must be a Bitmap. The asset is loaded through the app context, and the listener
      // receives both the view and this bitmap.
      val bitmap = p1 as Bitmap
      com.airbnb.lottie.LottieCompositionFactory.fromAsset(viewModel.app, "anim_hook_pp.lottie").addListener { LottieBitmapResultListener(lottieView, bitmap).onResult(it) }
   }
}
