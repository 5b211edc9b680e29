/*
 * RxJava Consumer passing each Boolean, named isSubscribed, to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class SaveConsumer : Consumer<Boolean> {
    private val callback: (Boolean) -> Unit

    constructor(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    override fun accept(isSubscribed: Boolean) = callback(isSubscribed)
}
