/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(@JvmField val function: (value: T) -> Unit): Consumer<T>{
	override fun accept(value: T) {
		function(value)
	}
}
