/*
 * Returns its Boolean argument unchanged, serving where a Boolean-to-Boolean function is required.
 */
package com.priteno.managers

internal object BooleanIdentityPredicate : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean) = it

}
