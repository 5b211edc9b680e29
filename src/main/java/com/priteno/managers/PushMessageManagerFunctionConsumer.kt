/*
 * Adapts a callback so RxJava can call it as a Consumer for each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PushMessageManagerFunctionConsumer(val callback: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback.invoke(t)
    }
}
