/*
 * Wraps a lambda as an RxJava Consumer, calling it once per accepted value.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class StoryFunctionConsumer(private val function: (T: Any?) -> Unit) : Consumer<Any?> {
    override fun accept(T: Any?) {
        function(T)
    }
}
