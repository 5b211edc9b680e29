/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.priteno.viewmodels

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {

    }
}
