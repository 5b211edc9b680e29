/*
 * Listener that accepts any data list and ignores it entirely.
 */
package com.priteno.managers

private object NoOpUnitListener : (List<Any?>) -> Unit {
    override fun invoke(data: List<Any?>) = Unit
}
