/*
 * RxJava Consumer that passes each result, typed as nullable, to its action.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

internal class ServerApiActionConsumer<T>(private val action: (T?) -> Unit) : Consumer<T> {
    override fun accept(result: T?) {
        action(result)
    }
}
