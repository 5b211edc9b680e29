package com.priteno.viewmodels

import com.priteno.managers.ProfileActivityManager
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

object PaidStatusObservableMapper : Lambda<Observable<List<Any>>>(1), Function1<Boolean,Observable<List<Any>>> {
    /**
     * take(1) ends after one liked-profiles snapshot; the flag goes to ActivityItemsMapper.
     */
    override fun invoke(data: Boolean) = run { ProfileActivityManager.likedProfilesSubject.take(1).map(ActivityItemsMapper(data)) }
}
