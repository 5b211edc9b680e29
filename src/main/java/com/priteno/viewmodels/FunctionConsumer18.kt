package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer18(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * The action's return value is dropped, since Consumer.accept returns nothing.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
