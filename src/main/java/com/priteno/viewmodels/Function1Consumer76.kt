package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer76(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Calls the callback once per value and passes nulls through.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
