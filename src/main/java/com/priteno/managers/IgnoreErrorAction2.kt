/*
 * Error handler that discards the throwable it receives and does nothing.
 */
package com.priteno.managers

internal val IgnoreErrorAction: Function1<Throwable, Unit> = { }
