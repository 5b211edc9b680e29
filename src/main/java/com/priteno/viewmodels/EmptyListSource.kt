package com.priteno.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Each subscriber gets one empty list, then completion, and never an error.
 */
class EmptyListSource: ObservableSource<Any>
{
    override fun subscribe(observer: Observer<in Any>)
    {
        Observable.just(emptyList<Any>()).subscribe(observer)
    }
}
