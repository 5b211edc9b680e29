package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer411(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Null values reach the callback as they are; any cast happens inside it.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
