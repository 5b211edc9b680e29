/*
 * Takes a boolean and ignores it; invoking it has no effect.
 */
package com.priteno.managers

internal object NoOpBooleanHandler : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
