package com.priteno.viewmodels

// Wraps a no-argument action as a Function0 and runs it on invoke
internal class UnitFunctionAdapter(private val action: Function0<Unit>) : Function0<Unit> {
    /**
     * Delegates directly, so any exception thrown by action reaches the caller.
     */
    override operator fun invoke() = action()
}
