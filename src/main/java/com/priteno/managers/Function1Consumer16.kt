/*
 * Wraps a handler as an RxJava Consumer, initialising ProfileManager before each call.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer16(private val handler: (Any) -> Any?) : Consumer<Any> {
    override fun accept(value: Any) {
        ProfileManager
        handler(value)
    }
}
