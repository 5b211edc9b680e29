/*
 * Tick handler that accepts any Long value and ignores it.
 */
package com.priteno.viewmodels.logic

object NoOpLongAction : (Long) -> Unit {
    override fun invoke(tick: Long) {
    }
}
