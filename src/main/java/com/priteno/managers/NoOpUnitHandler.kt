/*
 * Accepts a Unit value and does nothing with it, returning Unit.
 */
package com.priteno.managers

internal object NoOpUnitHandler : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) = Unit
}
