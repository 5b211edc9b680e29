/*
 * Wraps a four-argument Kotlin lambda as an RxJava Function4, passing arguments in order and
 * casting its result to Unit.
 */
package com.priteno.viewmodels.payment

import io.reactivex.functions.Function4

class Function4Adapter(private val function: (Any, Any, Any, Any) -> Any?) : Function4<Any, Any, Any, Any, Unit> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any) = function.invoke(t1, t2, t3, t4) as Unit
}
