/*
 * Logs the throwable through ErrorLogger with DebugLogger under the tag requestCancelPayment,
 * passing the throwable twice.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

private object PaymentCancelErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ErrorLogger.logError(throwable, DebugLogger, "requestCancelPayment", throwable)
    }
}
