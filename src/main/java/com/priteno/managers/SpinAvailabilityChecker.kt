/*
 * Shows the free spin through AppManager only when the normal spin reports available; other
 * results do nothing.
 */
package com.priteno.managers

import com.priteno.server.model.spin.SpinStatusResult

internal object SpinAvailabilityChecker : Function1<SpinStatusResult, Unit> {
    override fun invoke(spinStatusResult: SpinStatusResult) {
        if (spinStatusResult.normalSpin.isAvailable()) {
            AppManager.showFreeSpin()
        }
    }
}
