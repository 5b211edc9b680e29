/*
 * RxJava Consumer that hands each value, null or not, to its lambda.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ProfileConsumer3(private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) = action(value)
}
