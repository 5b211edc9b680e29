package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/** Adapter converting a Kotlin function into a RxJava2 Consumer. */
class FunctionConsumer43(private val action: Function1<Any, Any>) : Consumer<Any> {
    /**
     * The action's result is ignored because Consumer.accept is void.
     */
    override fun accept(item: Any) {
        action.invoke(item)
    }
}
