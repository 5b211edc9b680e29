package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer33(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Any exception thrown by the action propagates to the Rx caller.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
