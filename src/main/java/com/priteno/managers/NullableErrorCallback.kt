package com.priteno.managers


/**
 * Passes the error to [callback] if one was given; otherwise does nothing.
 */
internal class NullableErrorCallback(
        private val callback: Function1<Throwable, Unit>?
) : Function1<Throwable, Unit> {
    /**
     * With no callback the error is swallowed, not rethrown.
     */
    override fun invoke(p1: Throwable) {
        callback?.invoke(p1)
    }
}
