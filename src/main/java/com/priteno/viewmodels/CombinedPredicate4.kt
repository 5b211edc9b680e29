/*
 * Adapts a four-argument Kotlin lambda to an RxJava Function4 by casting its result to Boolean.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function4

class CombinedPredicate4(@JvmField val combiner: (Any, Any, Any, Any) -> Any) : Function4<Any, Any, Any, Any, Boolean> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): Boolean {
        return combiner.invoke(t1, t2, t3, t4) as Boolean
    }
}
