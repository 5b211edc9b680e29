/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding its result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer28(val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
