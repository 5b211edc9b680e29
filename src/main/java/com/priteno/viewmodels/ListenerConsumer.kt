/*
 * Adapts a Kotlin function to RxJava's Consumer interface, ignoring its return value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ListenerConsumer(@JvmField val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
