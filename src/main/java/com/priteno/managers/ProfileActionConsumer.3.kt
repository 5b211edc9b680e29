/*
 * RxJava Consumer adapter that invokes its action once for each emitted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ProfileActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) { action(value) }
}
