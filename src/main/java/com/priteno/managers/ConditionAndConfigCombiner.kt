/*
 * Combines two flags into true only when both are false; for example (false, false) gives true,
 * and any true input gives false.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class ConditionAndConfigCombiner : Lambda<Boolean>(2), Function2<Boolean, Boolean, Boolean> {

    companion object {
        val instance = ConditionAndConfigCombiner()
    }

    override operator fun invoke(condition: Boolean, configEnabled: Boolean): Boolean = !configEnabled && !condition
}
