/*
 * Adapts a Kotlin function on a nullable value into an RxJava Consumer that forwards each value to
 * it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

internal class Function1Consumer2(private val function: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(value: Any?) {
        function.invoke(value)
    }

}
