/*
 * RxJava Consumer that hands every accepted value to the wrapped Kotlin function.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerN<T>(@JvmField val function: (value: T) -> Unit): Consumer<T>{
	override fun accept(value: T) {
		function(value)
	}
}
