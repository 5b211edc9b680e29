/*
 * Error handler that drops the Throwable and writes only an empty debug entry.
 */
package com.priteno.managers

import com.priteno.utils.DebugLogger

private object CorwinLogger : Function1<Throwable, Unit> by { _: Throwable -> DebugLogger.debug("Corwin", "") }
