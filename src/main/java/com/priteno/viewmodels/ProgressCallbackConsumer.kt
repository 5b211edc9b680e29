/*
 * RxJava Consumer that forwards each progress item to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ProgressCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
