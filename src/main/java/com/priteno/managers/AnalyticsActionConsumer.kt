/*
 * Adapts a Kotlin callback to an RxJava Consumer and passes each item straight through.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class AnalyticsActionConsumer(val callback: Function1<Any, Unit>) : Consumer<Any> {
    override fun accept(t: Any) { callback.invoke(t) }
}
