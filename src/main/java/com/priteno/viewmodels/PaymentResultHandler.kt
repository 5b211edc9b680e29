/*
 * Receives a success flag for the boost banner view model: on true it resets that view model's
 * navigation and starts a payment for the free-spin secret-prize package aimed at the spin extra
 * discount, and on false it shows a short unknown-error toast using the view model's application
 * context.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R
import com.priteno.managers.PaymentManager
import com.priteno.server.responses.DenverUserConfigResponse

internal class PaymentResultHandler(private val viewModel: BoostBannerViewModel) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            viewModel.resetNavigation()
            PaymentManager.startPayment(
                DenverUserConfigResponse.PaymentConfig.PackageType.FREE_SPIN_SECRET_PRIZE,
                PaymentManager.PaymentTarget.SPIN_EXTRA_DISCOUNT
            )
        } else Toast.makeText(viewModel.app, R.string.error_unknown, Toast.LENGTH_SHORT).show()
    }
}
