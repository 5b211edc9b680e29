/*
 * RxJava Consumer that passes each received state to its callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class StateCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
