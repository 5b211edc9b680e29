/*
 * Error handler that swallows any Throwable without logging or rethrowing it.
 */
package com.priteno.managers


private object ErrorIgnorer : Function1<Throwable, Unit> by {}
