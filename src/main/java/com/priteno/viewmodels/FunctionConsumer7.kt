/*
 * Adapts a Kotlin function to an RxJava Consumer and ignores the function's return value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumer7(val function: (Any) -> Any) : Consumer<Any> { override fun accept(t: Any) { function(t) } }
