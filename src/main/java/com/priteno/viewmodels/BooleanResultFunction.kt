/*
 * Identity function on Boolean that returns the given success flag unchanged.
 */
package com.priteno.viewmodels

private object BooleanResultFunction : Function1<Boolean, Boolean> {
    override fun invoke(success: Boolean): Boolean {
        return success
    }

}
