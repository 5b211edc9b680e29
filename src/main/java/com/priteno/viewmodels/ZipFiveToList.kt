/*
 * RxJava five-argument function that returns the combiner's result for all five values, cast to
 * ArrayList, which throws if it is anything else.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function5

class ZipFiveToList(private val combiner: FiveArgListFunction) : Function5<Any, Any, Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Any {
        return combiner.combine(t1, t2, t3, t4, t5) as ArrayList<*>
    }
}
