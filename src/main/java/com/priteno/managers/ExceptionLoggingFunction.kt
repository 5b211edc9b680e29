/*
 * Function adapter that passes each Throwable to the DebugLogger it was built with.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger

internal class ExceptionLoggingFunction(private val receiver: DebugLogger) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.logThrowable(p1)
    }
}
