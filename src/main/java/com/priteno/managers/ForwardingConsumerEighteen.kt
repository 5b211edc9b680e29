/*
 * RxJava consumer that initializes StoryManager on first access, then forwards each error,
 * possibly null, to handler.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ForwardingConsumerEighteen(val handler: (Throwable?) -> Unit) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        StoryManager
        handler(error)
    }
}
