/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.priteno.viewmodels

internal object NoOpAction2 : () -> Unit {

    override fun invoke() {
    }
}
