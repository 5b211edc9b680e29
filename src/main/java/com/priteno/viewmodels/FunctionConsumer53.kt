package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer53(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Exceptions from the action reach the RxJava error path unchanged.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
