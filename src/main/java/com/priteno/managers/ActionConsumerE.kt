/*
 * RxJava Consumer whose accept simply calls the lambda given at construction.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ActionConsumerE(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        action(t)
    }
}
