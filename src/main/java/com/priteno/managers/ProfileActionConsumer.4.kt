/*
 * RxJava Consumer that delegates every item to the given callback.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ProfileActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
