/*
 * RxJava Consumer that forwards every incoming value unchanged to the wrapped lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class SettingsConsumer3(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
