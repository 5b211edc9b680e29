/*
 * RxJava Consumer that passes each PlaybackState3 to the callback.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class StateConsumer2(val callback: (PlaybackState3) -> Unit) : Consumer<PlaybackState3> {
    override fun accept(event: PlaybackState3) = callback(event)
}
