/*
 * Forwards every item it accepts to the callback it was built with.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class UserProfileActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
