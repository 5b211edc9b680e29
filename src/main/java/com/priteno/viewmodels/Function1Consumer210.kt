/*
 * Lets a one-argument Kotlin function act as an RxJava Consumer.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer210(val action: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action.invoke(value)
    }
}
