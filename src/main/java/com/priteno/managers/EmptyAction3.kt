/*
 * A no-argument callback that does nothing, for places needing an action.
 */
package com.priteno.managers

private object EmptyAction3 : () -> Unit {
    override fun invoke() {}
}
