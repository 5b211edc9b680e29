/*
 * Observable source that gives each subscriber a single empty list and then completes, by
 * delegating to Observable.just.
 */
package com.priteno.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class EmptyListSource<T>: ObservableSource<List<T>>
{
    override fun subscribe(observer: Observer<in List<T>>)
    {
        Observable.just(emptyList<T>()).subscribe(observer)
    }
}
