/*
 * Adapts a five-argument profile combiner to RxJava's Function5 and casts the result to a List. A
 * result that is not a List throws ClassCastException.
 */
package com.priteno.managers

import io.reactivex.functions.Function5

class ProfilesCombiner(private val combiner: ProfileCombiners.ProfileCombinerFn) : Function5<Any, Any, Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any) = combiner.combine(t1, t2, t3, t4, t5) as List<*>
}
