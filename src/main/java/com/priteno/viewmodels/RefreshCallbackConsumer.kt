/*
 * RxJava Consumer that passes every received item to its callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class RefreshCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
