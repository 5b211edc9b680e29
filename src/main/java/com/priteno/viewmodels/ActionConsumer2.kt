/*
 * Wraps a Kotlin function as an RxJava Consumer, ignoring its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ActionConsumer2(@JvmField val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
