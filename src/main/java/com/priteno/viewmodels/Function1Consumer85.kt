package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer85(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * Delivers each value to the callback without any conversion step.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
