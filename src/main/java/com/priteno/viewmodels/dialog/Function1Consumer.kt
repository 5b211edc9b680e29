/*
 * Wraps a one-argument function as an RxJava Consumer that forwards each item.
 */
package com.priteno.viewmodels.dialog

import io.reactivex.functions.Consumer

private class Function1Consumer<T>(val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
