/*
 * Lets a Kotlin lambda serve as an RxJava Consumer; accept just calls it.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class FunctionConsumerM<T>(@JvmField val function: (value: T) -> Unit): Consumer<T>{
	override fun accept(it: T) {
		function(it)
	}
}
