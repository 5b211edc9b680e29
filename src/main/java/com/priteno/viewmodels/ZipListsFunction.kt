/*
 * Adapts a four-argument Kotlin function to RxJava's Function4; the result must be an ArrayList,
 * or the cast throws.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function4
import java.util.ArrayList

class ZipListsFunction<T1 : Any, T2 : Any, T3 : Any, T4 : Any>(val function: (T1, T2, T3, T4) -> Any?) : Function4<T1, T2, T3, T4, ArrayList<*>> {

    override fun apply(p0: T1, p1: T2, p2: T3, p3: T4): ArrayList<*> {
        return function(p0, p1, p2, p3) as ArrayList<*>
    }
}
