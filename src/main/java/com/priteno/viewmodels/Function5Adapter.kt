/*
 * Adapts a five-argument Kotlin block to the RxJava Function5 type. Because the block returns
 * Unit, apply always yields Unit as the combined value.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function5

class Function5Adapter(val block: FiveArgListFunction): Function5<Any, Any, Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Any = block(t1, t2, t3, t4, t5)
}

typealias FiveArgListFunction = (Any, Any, Any, Any, Any) -> Unit
