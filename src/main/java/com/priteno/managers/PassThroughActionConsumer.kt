/*
 * RxJava Consumer passing each item unchanged to the action it was built with.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class PassThroughActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        action(t)
    }
}
