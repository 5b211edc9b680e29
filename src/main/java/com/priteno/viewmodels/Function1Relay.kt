/*
 * Lets a one-argument Kotlin function act as an RxJava Consumer, with its result dropped.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Relay<T>(val function: (T) -> Any?) : Consumer<T> {

    override fun accept(obj: T) {
        function(obj)
    }
}
