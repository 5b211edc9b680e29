/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class FunctionConsumer(val handler: (Any) -> Unit) : Consumer<Any> {

    override fun accept(t: Any) {
        handler(t)
    }

}
