/*
 * True when either scammer flag is true; false only if both are false.
 */
package com.priteno.managers

internal object ScammerFlagCombiner : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isProfileScammer: Boolean, isScammerId: Boolean) =
        isProfileScammer || isScammerId
}
