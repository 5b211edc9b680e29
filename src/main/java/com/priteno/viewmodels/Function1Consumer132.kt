package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer132(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Adapts the function type to Consumer with no extra handling.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
