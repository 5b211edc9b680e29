/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each accepted value to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer70(@JvmField val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
