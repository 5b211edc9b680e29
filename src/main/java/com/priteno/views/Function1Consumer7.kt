/*
 * Adapts a Kotlin function to an RxJava Consumer, passing each emitted ActivityCounter straight to
 * the callback.
 */
package com.priteno.views

import com.priteno.model.ActivityCounter
import io.reactivex.functions.Consumer

class Function1Consumer7(private val callback: (ActivityCounter) -> Unit) : Consumer<ActivityCounter> {
    override fun accept(t: ActivityCounter) = callback.invoke(t)
}
