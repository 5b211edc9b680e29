package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer103(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * The callback receives Any?, so the narrowing is left to it.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
