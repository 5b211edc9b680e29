/*
 * RxJava Consumer that forwards every emitted item to its callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class LoadCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
