/*
 * Zero-argument callback whose invocation has no effect.
 */
package com.priteno.managers

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
