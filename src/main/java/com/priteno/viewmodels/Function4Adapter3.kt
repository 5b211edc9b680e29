/*
 * Adapts a four-argument lambda to RxJava's Function4 and casts its result to
 * PostRegViewModel.PageFlags, so a result of any other type makes apply throw ClassCastException.
 */
package com.priteno.viewmodels

import io.reactivex.functions.Function4

class Function4Adapter3(val function: (Any, Any, Any, Any) -> Any) :
    Function4<Any, Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): PostRegViewModel.PageFlags {
        return function.invoke(t1, t2, t3, t4) as PostRegViewModel.PageFlags
    }
}
