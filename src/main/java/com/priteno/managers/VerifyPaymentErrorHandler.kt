/*
 * Handles a failed payment verification by publishing a failed result for the pending coins item
 * and logging the error.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.model.CoinPurchaseResult
import com.priteno.utils.DebugLogger

/**
 * Обработчик ошибки верификации.
 */
internal object VerifyPaymentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // When no item is pending, no result is published and only the log is written.
        PaymentManager.pendingCoinsItem?.let {
            PaymentManager.coinPurchaseResults.onNext(CoinPurchaseResult(it, false))
        }
        ErrorLogger.logError(error, DebugLogger, "requestVerifyPayment", error)
    }
}
