/*
 * Drops any throwable it receives and returns Unit, so passed errors are silently ignored.
 */
package com.priteno.managers

private object IgnoreThrowable : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = Unit
}
