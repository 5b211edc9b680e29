package com.priteno.views

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class LottieResultListener(val view: LottieAnimationView): LottieListener<Any> {
  /**
   * The result is cast to LottieComposition, so any other type throws ClassCastException.
   */
  override fun onResult(composition: Any) {
    view
      .apply {
        setComposition(composition as LottieComposition)

        p()
      }
  }
}
