package com.priteno.managers

import kotlin.jvm.functions.Function1

/**
 * Errors passed here are dropped without logging or rethrowing.
 */
private object ErrorIgnorer : Function1<Throwable, Unit> by {}
