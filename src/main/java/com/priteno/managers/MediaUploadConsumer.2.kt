/*
 * Wraps a function as an RxJava Consumer that forwards each value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

/**
 * Consumer для Rx.
 */
class MediaUploadConsumer(
    val handler: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(value: Any) = handler(value)
}
