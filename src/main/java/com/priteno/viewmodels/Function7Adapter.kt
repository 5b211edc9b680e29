/*
 * Adapts a seven-argument Kotlin function to RxJava Function7 and returns its result unchanged, so
 * it fits where RxJava expects a seven-input combiner.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function7

class Function7Adapter(val function: (Any, Any, Any, Any, Any, Any, Any) -> Any) : Function7<Any, Any, Any, Any, Any, Any, Any, Any> {
        override fun apply(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any, p7: Any): Any {
            return function.invoke(p1, p2, p3, p4, p5, p6, p7)
        }
    }
