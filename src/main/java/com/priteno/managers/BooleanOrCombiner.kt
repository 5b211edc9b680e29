/*
 * Yields true if either flag is true; false only when both are false.
 */
package com.priteno.managers

internal object BooleanOrCombiner : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isMatchedUser: Boolean, hasMessages: Boolean): Boolean {
        return isMatchedUser || hasMessages
    }
}
