/*
 * Action with no arguments that does nothing when invoked.
 */
package com.priteno.managers

internal object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
