/*
 * RxJava Consumer that forwards every received item to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class SuccessCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
