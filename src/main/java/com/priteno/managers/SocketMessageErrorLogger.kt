/*
 * Error callback that logs the throwable's message under the socketMsg tag; a null message is
 * logged as the text null.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger
import kotlin.jvm.internal.Lambda

internal class SocketMessageErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {

    companion object {
        val instance = SocketMessageErrorLogger()
    }

    override operator fun invoke(error: Throwable) {
        DebugLogger.error("socketMsg", "${error.message}")
    }
}
