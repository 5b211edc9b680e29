/*
 * RxJava Consumer that forwards each incoming value, null included, to its lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class NotificationConsumer2(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
