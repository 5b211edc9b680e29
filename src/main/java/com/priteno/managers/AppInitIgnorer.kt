package com.priteno.managers

import com.priteno.server.model.AppInit
import kotlin.jvm.functions.Function1

/**
 * Consumes an AppInit and drops it without any side effect.
 */
private object AppInitIgnorer : Function1<AppInit, Unit> by {}
