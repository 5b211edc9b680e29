package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer73(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Errors thrown by the action propagate to the Rx subscriber.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
