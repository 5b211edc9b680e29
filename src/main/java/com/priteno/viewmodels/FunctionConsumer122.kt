package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer122(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * Whatever the action returns is discarded.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
