/*
 * RxJava Consumer that hands each non-null item to the stored callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ItemConsumer(private val callback: (Any) -> Unit) : Consumer<Any> {
    override fun accept(p1: Any) {
        callback(p1)
    }
}
