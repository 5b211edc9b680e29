/*
 * Adapts a Kotlin lambda into an RxJava Consumer, passing each value, null included, straight
 * through.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class Function1Consumer6(val callback: (input: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        callback(t)
    }
}
