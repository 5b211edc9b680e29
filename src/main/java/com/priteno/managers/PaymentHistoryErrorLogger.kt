/*
 * Error callback that ignores the throwable and logs a fixed debug message.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger

internal val PaymentHistoryErrorLogger: (Throwable) -> Unit = { DebugLogger.debug("PaymentManager", "Payment history sending failed") }
