package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer63(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Consumer.accept returns nothing, so the action's result is dropped.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
