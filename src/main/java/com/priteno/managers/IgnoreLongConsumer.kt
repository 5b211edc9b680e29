/*
 * Callback taking a Long whose invoke ignores the value and returns immediately.
 */
package com.priteno.managers

private object IgnoreLongConsumer : (Long) -> Unit {
    override fun invoke(ignored: Long) { /* no-op */ }
}
