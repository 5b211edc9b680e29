/*
 * Error callback that discards the Throwable, so a failed stream just ends.
 */
package com.priteno.viewmodels

import kotlin.Unit

internal object ErrorIgnorerA : kotlin.jvm.functions.Function1<kotlin.Throwable, kotlin.Unit> {
    override fun invoke(e: Throwable): Unit = Unit
}
