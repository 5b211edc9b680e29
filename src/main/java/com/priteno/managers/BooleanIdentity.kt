/*
 * Returns its Boolean argument unchanged, usable as an identity predicate.
 */
package com.priteno.managers

private object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(ui: Boolean): Boolean = ui
}
