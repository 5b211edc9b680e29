/*
 * RxJava Consumer that passes each received item to the wrapped callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ClickCallbackConsumer(private val callback: (Any) -> Unit): Consumer<Any> { override fun accept(t: Any) { callback(t) } }
