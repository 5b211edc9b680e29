/*
 * RxJava Consumer that forwards each received result to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ResultCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
