package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer67(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Thin bridge from the Kotlin function type to the RxJava Consumer.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
