/*
 * Lets a Kotlin lambda serve as an RxJava Consumer; its return value is ignored.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class ErrorConsumer3(val function: (Any?) -> Any?) : Consumer<Any?> {
    override fun accept(data : Any?) {
        function(data)
    }
}
