package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer92(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Exceptions from the action are not caught here.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
