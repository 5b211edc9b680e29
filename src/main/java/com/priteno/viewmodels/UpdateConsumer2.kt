/*
 * RxJava Consumer passing every NetworkResult to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class UpdateConsumer2(val callback: (NetworkResult) -> Unit) : Consumer<NetworkResult> {
    override fun accept(event: NetworkResult) = callback(event)
}
