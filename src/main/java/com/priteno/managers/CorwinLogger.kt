package com.priteno.managers

import com.priteno.utils.DebugLogger
import kotlin.jvm.functions.Function1

/**
 * Ignores the throwable's content and writes an empty debug entry under Corwin.
 */
private object CorwinLogger : Function1<Throwable, Unit> by { DebugLogger.debug("Corwin", "") }
