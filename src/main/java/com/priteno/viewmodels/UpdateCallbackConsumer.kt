/*
 * RxJava Consumer that hands each received update to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class UpdateCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
