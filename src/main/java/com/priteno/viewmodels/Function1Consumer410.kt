/*
 * Lets a one-argument lambda act as an RxJava Consumer, calling it once per value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer410(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
