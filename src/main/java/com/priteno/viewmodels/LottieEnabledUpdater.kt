package com.priteno.viewmodels

import com.airbnb.lottie.LottieAnimationView

// LottieEnabledUpdater — обновляет состояние анимации Lottie в зависимости от spinEnabled.
internal class LottieEnabledUpdater(private val animationView: LottieAnimationView?,
                                    private val viewModel: SpinViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The passed value is ignored, and the current spinEnabled is read instead. A null view
        // makes this a no-op.
        animationView?.isEnabled = viewModel.spinEnabled.get()
    }
}
