/*
 * RxJava Consumer whose accept simply invokes the wrapped action with the value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class MediaActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        action(value)
    }
}
