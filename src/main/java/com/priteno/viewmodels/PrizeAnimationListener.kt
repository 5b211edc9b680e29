/*
 * Listens to the boost banner's prize animation, and only the end callback does any work. When the
 * animation ends, it resets the view model's scale to 1. It then subscribes to the free-spin
 * secret prize step, takes the first emission only, and hands it to PaymentResultHandler.
 */
package com.priteno.viewmodels

import android.animation.Animator
import com.priteno.managers.PaymentManager
import com.priteno.server.responses.DenverUserConfigResponse

class PrizeAnimationListener(private val viewModel: BoostBannerViewModel) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        //Nothing to do here
    }

    override fun onAnimationCancel(animation: Animator) {
        //Nothing to do here
    }

    override fun onAnimationEnd(animation: Animator) {
        viewModel.scale.set(1F)
        PaymentManager.observeStepExists(DenverUserConfigResponse.PaymentConfig.PackageType.FREE_SPIN_SECRET_PRIZE)
                .take(1)
                .subscribe(PaymentResultHandler(viewModel))
    }

    override fun onAnimationStart(animation: Animator) {
        //Nothing to do here
    }
}
