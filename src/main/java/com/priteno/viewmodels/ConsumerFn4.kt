/*
 * Wraps a function as an RxJava Consumer; the function's return value is ignored.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ConsumerFn4 constructor(private val function: (t: Any) -> Any?) : Consumer<Any> {

	override fun accept(t: Any) {
		function(t)
	}

}
