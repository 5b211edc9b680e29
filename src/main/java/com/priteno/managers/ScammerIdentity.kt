/*
 * Returns its Boolean input unchanged, so a filter using it keeps only true values.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal class ScammerIdentity : Lambda<Boolean>(1), Function1<Boolean, Boolean> {

    companion object {
        val instance = ScammerIdentity()
    }

    override operator fun invoke(isScammer: Boolean): Boolean = isScammer
}
