/*
 * Exposes a lambda as an RxJava Consumer that forwards each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class LambdaConsumer(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        handler(t)
    }
}
