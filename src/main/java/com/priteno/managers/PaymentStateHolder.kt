/*
 * Keeps two independent Boolean streams, each with its own emit method and a read-only observe
 * method.
 */
package com.priteno.managers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object PaymentStateHolder {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber; before the first emit,
     * subscribers receive nothing.
     */
    private val primarySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val secondarySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun emitPrimary(value: Boolean) {
        primarySubject.onNext(value)
    }

    fun emitSecondary(value: Boolean) {
        secondarySubject.onNext(value)
    }

    fun observePrimary(): Observable<Boolean> {
        // hide() stops callers from casting the result back to the subject and emitting into it.
        return primarySubject.hide()
    }

    fun observeSecondary(): Observable<Boolean> {
        return secondarySubject.hide()
    }
}
