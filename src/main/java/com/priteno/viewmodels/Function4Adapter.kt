/*
 * Lets a Combiner4 act as an RxJava Function4, returning combine's result for the four inputs.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function4

class Function4Adapter(val combiner: Combiner4): Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun apply(t1: Any?, t2: Any?, t3: Any?, t4: Any?): Any? {
        return combiner.combine(t1, t2, t3, t4)
    }
}
