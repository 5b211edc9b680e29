package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer113(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Forwards values unchanged from the RxJava stream to the callback.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
