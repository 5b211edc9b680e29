package com.priteno.managers

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to an RxJava consumer.
class MediaUploadConsumer(val callback: Function1<Any?, Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        callback(value)
    }
}
