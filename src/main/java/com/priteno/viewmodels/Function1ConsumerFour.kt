/*
 * Adapts a lambda into an RxJava Consumer, calling it once per accepted item.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class Function1ConsumerFour(val action: (t: Any?) -> Unit):Consumer<Any> {
    override fun accept(t: Any) = action(t)
}
