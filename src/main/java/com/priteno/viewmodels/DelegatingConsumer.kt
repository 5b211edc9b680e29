/*
 * Wraps a lambda as an RxJava Consumer that passes every value through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class DelegatingConsumer(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        handler(t)
    }
}
