/*
 * A no-argument function object that does nothing when invoked.
 */
package com.priteno.viewmodels

internal object NoOpAction: () -> Unit{
    override fun invoke() {
    }
}
