/*
 * Gathers RxJava subscriptions in a CompositeDisposable that is created on the first add.
 * clearDisposables disposes the current entries but keeps the container usable, while disposeAll
 * disposes it and drops it, so a later add builds a fresh one.
 */
package com.priteno.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableHolder {

    private var compositeDisposable: CompositeDisposable? = null

    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null)
            compositeDisposable = CompositeDisposable()
        compositeDisposable?.add(disposable)
    }

    /**
     * The same as addDisposable, under the names many callers use.
     */
    fun add(disposable: Disposable) = addDisposable(disposable)

    operator fun plusAssign(disposable: Disposable) = addDisposable(disposable)

    fun clearDisposables() {
        compositeDisposable?.clear()
    }

    fun disposeAll() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }
}
