/*
 * RxJava consumer that initializes ProfileManager on first access, then forwards each value to
 * handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerFour(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        ProfileManager
        handler(data)
    }
}
