/*
 * Combines two flags: true only when both isSplit and isUserMale are true.
 */
package com.priteno.managers

internal object BooleanPairAndFunction : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isSplit: Boolean, isUserMale: Boolean): Boolean = isSplit && isUserMale
}
