/*
 * Adapts a four-argument function to RxJava Function4; a result that is not a Pair throws
 * ClassCastException.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function4

class Function4Adapter2(val function: (Any, Any, Any, Any) -> Any) : Function4<Any, Any, Any, Any, Any> {
    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any) = function.invoke(p1, p2, p3, p4) as Pair<*, *>
}
