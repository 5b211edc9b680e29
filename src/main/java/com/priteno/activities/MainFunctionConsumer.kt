/*
 * Adapts a Kotlin function to an RxJava Consumer and calls it for each item.
 */
package com.priteno.activities

import io.reactivex.functions.Consumer

class MainFunctionConsumer(val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) = function(t)
}
