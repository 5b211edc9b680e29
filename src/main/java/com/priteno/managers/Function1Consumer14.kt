/*
 * RxJava Consumer whose accept simply calls the given one-argument lambda with each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer14(private val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
