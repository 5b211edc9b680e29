/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class SubscribeConsumer<R> (private val function: (R)->Unit) : Consumer<R>{
    override fun accept(t: R) {
        function(t)
    }
}
