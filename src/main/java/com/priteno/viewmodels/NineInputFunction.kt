/*
 * Adapts a Kotlin nine-argument lambda to RxJava's Function9, returning whatever the lambda
 * returns for the nine inputs.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function9

class NineInputFunction(@JvmField val combiner: (Any, Any, Any, Any, Any, Any, Any, Any, Any) -> Any) : Function9<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any> {
  override fun apply(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any, p6: Any, p7: Any, p8: Any, p9: Any) = combiner.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9)
}
