/*
 * Adapts a one-argument function to an RxJava Consumer, referencing CancelReasonVM's companion
 * before each call and discarding the result.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class Function1Sink2(private val function: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(param: Any?) {
        CancelReasonVM.Companion
        function.invoke(param)
    }
}
