/*
 * Shared callback that does nothing, for places that need a () -> Unit.
 */
package com.priteno.managers

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
