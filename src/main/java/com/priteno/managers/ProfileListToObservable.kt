/*
 * Turns a profile list into an Observable of profiles by filtering through
 * ProfileManager.getFilteredChats, then passing via a LATEST-strategy Flowable.
 */
package com.priteno.managers

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import com.priteno.server.model.profile.Profile

internal object ProfileListToObservable : Function1<List<Profile?>, Observable<Profile?>> {
    override fun invoke(list: List<Profile?>) = ProfileManager.getFilteredChats(list).toFlowable(BackpressureStrategy.LATEST).toObservable()
}
