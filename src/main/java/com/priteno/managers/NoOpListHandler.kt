/*
 * A one-argument function that takes a nullable list and does nothing.
 */
package com.priteno.managers

import kotlin.jvm.internal.Lambda

internal object NoOpListHandler : Lambda<Unit>(1), Function1<List<*>?, Unit> {

    override fun invoke(it: List<*>?) {
        // The list is ignored.
    }
}
