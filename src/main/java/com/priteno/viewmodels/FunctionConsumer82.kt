package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer82(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * The action's return value is discarded after the call.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
