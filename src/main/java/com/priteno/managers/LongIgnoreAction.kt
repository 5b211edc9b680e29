/*
 * A (Long) -> Unit callback that ignores its argument and does nothing.
 */
package com.priteno.managers

private object LongIgnoreAction : (Long) -> Unit {
    override fun invoke(value: Long) {
    }
}
