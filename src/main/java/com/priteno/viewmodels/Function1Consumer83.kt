/*
 * RxJava Consumer whose accept simply invokes the held function with the value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer83(val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(value: Any?) = function.invoke(value)
}
