package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer24(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Whatever the action returns is discarded; only its side effect matters.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
