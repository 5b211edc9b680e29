package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Kotlin class for Java's Consumer interface instances
public class Function1Consumer94(public val callback: Function1<Any?, Unit>) : Consumer<Any?> {
	/**
	 * One accept call produces one callback call, with nulls kept.
	 */
	override fun accept(value: Any?) {
		this.callback.invoke(value)
	}

}
