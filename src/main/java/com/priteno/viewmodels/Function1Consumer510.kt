package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer510(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Each value goes to the callback as is, with no type check.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
