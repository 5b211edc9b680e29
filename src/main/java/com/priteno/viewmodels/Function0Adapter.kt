/*
 * Forwards each invoke to the wrapped no-argument function.
 */
package com.priteno.viewmodels

internal class Function0Adapter(private val function: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = function.invoke()
}
