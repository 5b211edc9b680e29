/*
 * A shared zero-argument function whose invoke does nothing.
 */
package com.priteno.viewmodels

import kotlin.jvm.internal.Lambda

internal object EmptyUnitAction2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
