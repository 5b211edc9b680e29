/*
 * Action that first runs the view model's dismiss handler and then starts the payment flow for the
 * after-hook target, passing the profile id, which may be null.
 */
package com.priteno.viewmodels.dialog

import com.priteno.managers.PaymentManager

internal class AfterHookLogger(private val viewModel: AiFastMessageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss?.invoke()
        PaymentManager.startPaymentFlow(PaymentManager.PaymentTarget.AFTER_HOOK_FM_GENERATE, viewModel.profile?.id)
    }
}
