/*
 * Lets a Kotlin function serve as an RxJava Consumer, discarding its result.
 */
package com.priteno.managers

import io.reactivex.functions.Consumer

class Function1Consumer6(val function: (Any?) -> Any?) : Consumer<Any?> {

    override fun accept(value: Any?) {
        function(value)
    }
}
