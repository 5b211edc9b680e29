/*
 * Combines two flags: true only when both are true.
 */
package com.priteno.viewmodels

internal object BothTrueCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(status1: Boolean, status2: Boolean): Boolean {
        return status1 && status2
    }
}
