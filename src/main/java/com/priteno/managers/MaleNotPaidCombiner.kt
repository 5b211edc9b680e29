/*
 * Combines two flags: the result is true only when isMale is true and isPaid is false.
 */
package com.priteno.managers

internal object MaleNotPaidCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(isMale: Boolean, isPaid: Boolean): Boolean = isMale && !isPaid
}
