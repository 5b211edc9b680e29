/*
 * Small RxJava Consumer that invokes the stored lambda with each accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class InvokingConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
