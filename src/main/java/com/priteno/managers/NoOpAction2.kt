/*
 * No-argument callback whose invoke has an empty body and returns nothing.
 */
package com.priteno.managers

private object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
