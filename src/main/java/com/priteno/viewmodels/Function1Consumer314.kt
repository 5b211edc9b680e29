package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer314(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * No filtering or conversion: each accept call is exactly one callback invocation.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
