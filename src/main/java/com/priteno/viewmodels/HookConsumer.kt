/*
 * RxJava Consumer that passes each emitted item straight to the wrapped callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class HookConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback(t)
    }

}
