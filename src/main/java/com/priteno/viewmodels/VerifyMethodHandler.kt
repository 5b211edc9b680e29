/*
 * Callback for a chosen verification method: it advances the step counter and logs any method
 * other than NONE when a placement is set.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.model.enums.analytics.VerifyMethod

internal class VerifyMethodHandler(
    val viewModel: ProfileVerifyViewModel,
) :
    Function1<VerifyMethod, Unit> {
    override fun invoke(method: VerifyMethod) {
        viewModel.selectedPosition.set(viewModel.selectedPosition.get() + 1)
        // The view is hidden only at step 2, so a call that moves the step from 1 to 2 hides it.
        viewModel.visible.set(viewModel.selectedPosition.get() != 2)
        viewModel.placement?.let {
            if (method != VerifyMethod.NONE) AnalyticsManager.logVerificationReceived(
                it,
                method
            )
        }
    }
}
