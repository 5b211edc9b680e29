package com.priteno.viewmodels

import com.airbnb.lottie.LottieAnimationView

class LottieProgressListener(private val view: LottieAnimationView?, private val viewModel: SpinViewModel) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        (p1 as Number).toFloat()
        // Positions the view from viewModel.progress; a null view does nothing.
        view?.setProgress(viewModel.progress.get())
    }

}
