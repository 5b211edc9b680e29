/*
 * Subscribes a badge tab view to a stream of activity counters so each emitted counter updates the
 * badge. The two functions differ only in their Consumer wrapper class.
 */
package com.priteno.views

import android.annotation.SuppressLint
import com.priteno.model.ActivityCounter
import io.reactivex.Observable

@SuppressLint("CheckResult")
fun bindActivityCounter(view: BadgeActivityTabView, observable: Observable<ActivityCounter>) {
    observable.subscribe(Function1ConsumerAlt { view.updateBadge(it) })
}
@SuppressLint("CheckResult")
fun bindActivityCounterAlt(view: BadgeActivityTabView, observable: Observable<ActivityCounter>) {
    observable.subscribe(Function1Consumer7 { view.updateBadge(it) })
}
