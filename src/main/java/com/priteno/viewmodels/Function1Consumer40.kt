/*
 * Adapts a Kotlin StorySource callback into an RxJava Consumer so it can be passed to subscribe.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

@Suppress("WRONG_NULLABILITY_FOR_JAVA_INTEROP")
class Function1Consumer40(val callback: Function1<StorySource, Unit>) : Consumer<StorySource> {

    override fun accept(t: StorySource?) {
        var tmp0 = callback
        // A null item throws NullPointerException here before the callback runs.
        tmp0(t!!)
    }
}
