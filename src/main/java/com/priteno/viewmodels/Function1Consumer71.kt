package com.priteno.viewmodels

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to an RxJava Consumer; the lambda's result is discarded.
 */
class Function1Consumer71<T>(@JvmField val function: (T) -> Any?) : Consumer<T> {

    override fun accept(obj: T) {
        // Reads SearchFilterViewModel.ZERO before invoking; the value itself is unused.
        SearchFilterViewModel.ZERO
        function(obj)
    }
}
