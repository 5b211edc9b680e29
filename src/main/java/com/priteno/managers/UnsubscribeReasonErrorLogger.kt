/*
 * Logs a failed cancel-membership reasons request through ErrorLogger, tagged with the name of the
 * requesting method.
 */
package com.priteno.managers

import com.priteno.activities.ErrorLogger
import com.priteno.utils.DebugLogger

internal object UnsubscribeReasonErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logError(error, DebugLogger, "requestFeedbackCancelMembershipReasons", error)
    }
}
