package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Consumer wrapping a Kotlin function; its return value is dropped.
 */
class Function1Adapter(val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Touches ChatsViewModel so its static state is initialized before the callback runs
        ChatsViewModel.DEFAULT_TIMER_VALUE
        function.invoke(value)
    }
}
