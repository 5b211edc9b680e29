package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer123(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Plain pass-through: every value, null included, reaches the callback.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
