/*
 * Wraps a Kotlin lambda as an RxJava Consumer that hands each item to it.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1Consumer15(val action: (t: Any?) -> Unit):Consumer<Any> {
    override fun accept(t: Any) = action(t)
}
