/*
 * Ignores the BaseData it receives and logs a fixed debug line under the PaymentManager tag.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData
import com.priteno.utils.DebugLogger

internal object PaymentHistoryLogger : Function1<BaseData, Unit> {
    override fun invoke(p1: BaseData) {
        DebugLogger.debug("PaymentManager", "Payment history sent successfully")
    }
}
