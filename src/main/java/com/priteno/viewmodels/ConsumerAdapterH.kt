/*
 * Adapts a Kotlin callback to an RxJava Consumer, passing each item on unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ConsumerAdapterH(val callback: (Any?) -> Unit): Consumer<Any> {
    override fun accept(it: Any) = callback(it)
}
