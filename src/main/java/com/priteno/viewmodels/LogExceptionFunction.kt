/*
 * Error callback that hands each throwable to the debug logger's logThrowable.
 */
package com.priteno.viewmodels

import com.priteno.utils.DebugLogger

internal class LogExceptionFunction(private val receiver: DebugLogger): Function1<Throwable, Unit> {
	override public fun invoke(e: Throwable) {
		receiver.logThrowable(e)
	}

}
