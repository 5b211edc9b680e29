/*
 * Adapts a Kotlin lambda into an RxJava Consumer that forwards each value.
 */
package com.priteno.views

import io.reactivex.functions.Consumer

class Function1Consumer5(val handler: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        handler.invoke(t)
    }

}
