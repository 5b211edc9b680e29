package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer111(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Passes each emitted value, null included, straight to the callback without casting.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
