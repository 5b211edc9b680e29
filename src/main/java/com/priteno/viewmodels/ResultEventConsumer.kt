/*
 * Wraps a lambda as an RxJava Consumer that passes each value straight through.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class ResultEventConsumer(val function: (Any?) -> Unit) : Consumer<Any?>
{
    override fun accept(p0: Any?)
    {
        function.invoke(p0)
    }

}
