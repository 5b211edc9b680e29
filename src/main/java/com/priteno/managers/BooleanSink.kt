package com.priteno.managers

import kotlin.jvm.functions.Function1

/**
 * Accepts any Boolean and does nothing with it.
 */
private object BooleanSink : Function1<Boolean, Unit> by {}
