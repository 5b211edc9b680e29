package com.priteno.viewmodels

import io.reactivex.functions.Consumer

// Forwards each emitted value to the wrapped function.

class Function1ValueConsumer(
    val action: (Any?) -> Unit
) : Consumer<Any?> {
    /**
     * An exception thrown by action goes straight back to the RxJava caller.
     */
    override fun accept(value: Any?) {
        action.invoke(value)
    }
}
