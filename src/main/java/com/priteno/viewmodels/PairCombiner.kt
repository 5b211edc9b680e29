/*
 * RxJava Function5 that gives five values to the wrapped combiner and casts its result to a Pair,
 * so a result that is not a Pair fails the cast.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function5

class PairCombiner(val combiner: ProfileCombiners.FiveArgListFunction) : Function5<Any, Any, Any, Any, Any, Pair<*, *>> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Pair<*, *> = combiner.combine(t1, t2, t3, t4, t5) as Pair<*, *>
}
