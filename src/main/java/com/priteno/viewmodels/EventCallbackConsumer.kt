/*
 * RxJava Consumer that forwards each received event to the wrapped callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class EventCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
