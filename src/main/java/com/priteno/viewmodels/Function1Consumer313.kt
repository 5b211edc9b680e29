/*
 * Exposes a one-argument lambda as an RxJava Consumer that passes each value straight through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer313(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
