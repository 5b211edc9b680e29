/*
 * Generic Consumer that passes each emitted value to the typed function and drops its result.
 */
package com.priteno.activities

import io.reactivex.functions.Consumer

class SubscribeConsumer<T>( val function: Function1<T, Any>) : Consumer<T> {
    override fun accept(it: T) { val function = function
         function.invoke(it) }

}
