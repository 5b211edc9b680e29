/*
 * Wraps a Kotlin error callback as an RxJava Consumer and forwards each throwable unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer21(
    private val callback: (Throwable) -> Unit
) : Consumer<Throwable> {

    override fun accept(input: Throwable) {
        callback(input)
    }
}
