/*
 * Adapts a ProfileCombinerFn to RxJava's Function5 after initialising CounterCombiner.
 */
package com.priteno.managers

import io.reactivex.functions.Function5

internal class FiveArgFunctionAdapter(
    private val function: ProfileCombinerFn
) : Function5<Any, Any, Any, Any, Any, Int> {
    override fun apply(a: Any, b: Any, c: Any, d: Any, e: Any): Int {
        CounterCombiner
        // If combine returns anything other than an Int, this cast throws ClassCastException.
        return function.combine(a, b, c, d, e) as Int
    }
}
