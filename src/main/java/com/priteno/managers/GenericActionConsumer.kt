/*
 * RxJava Consumer passing each value, typed as nullable, directly to the stored action.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class GenericActionConsumer<T : Any?>(private val action: (T?) -> Unit) : Consumer<T> {
    override fun accept(t: T?) {
        action(t)
    }
}
