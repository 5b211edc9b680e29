/*
 * Logs only the message of a throwable under the vCards tag; the stack trace is not logged.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger
import kotlin.jvm.internal.Lambda

internal class VCardsErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {

    companion object {
        val instance = VCardsErrorLogger()
    }

    override operator fun invoke(error: Throwable) {
        DebugLogger.error("vCards", "${error.message}")
    }
}
