package com.priteno.managers

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava consumer.
class AnalyticsCallbackConsumer(val callback: Function1<Any?, Any?>) : Consumer<Any?> {
    /**
     * The callback's return value is discarded; only its side effects matter.
     */
    override fun accept(value: Any?) {
        callback(value)
    }
}
