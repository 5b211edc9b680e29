/*
 * Lets a one-argument lambda serve as an RxJava Consumer, forwarding each item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer75(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
