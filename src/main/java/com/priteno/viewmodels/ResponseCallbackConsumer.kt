/*
 * RxJava Consumer that hands each received response to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ResponseCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
