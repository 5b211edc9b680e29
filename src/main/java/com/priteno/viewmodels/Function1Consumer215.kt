package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer215(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Forwards every value unchanged, so the callback must accept any type or null.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
