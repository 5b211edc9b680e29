/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each value unchanged.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Consumer

class NextEventConsumer(val function: (Any?) -> Unit) : Consumer<Any?>
{
    override fun accept(p0: Any?)
    {
        function.invoke(p0)
    }

}
