/*
 * RxJava Consumer that passes each received item to the callback unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ErrorCallbackConsumer2(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
