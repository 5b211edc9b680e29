/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each value to it.
 */
package com.priteno.viewmodels.dialog

import io.reactivex.functions.Consumer

private class BaseDataConsumer<T>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
