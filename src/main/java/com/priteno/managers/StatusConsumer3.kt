/*
 * RxJava Consumer that passes each received value, null included, to its lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class StatusConsumer3(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
