/*
 * RxJava consumer that initializes AnalyticsManager on first access, then forwards each value to
 * handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerEight(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(data: Any?) {
        AnalyticsManager
        handler(data)
    }
}
