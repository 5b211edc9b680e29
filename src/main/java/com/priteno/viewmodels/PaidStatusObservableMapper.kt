/*
 * Maps the flag to a stream that takes only the first liked-profiles list from the subject and
 * converts it with ActivityItemsMapper built from that flag.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileActivityManager
import com.priteno.model.activity.ActivityListItem
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

object PaidStatusObservableMapper : Lambda<Observable<List<ActivityListItem>>>(1), Function1<Boolean,Observable<List<ActivityListItem>>> {
    override fun invoke(data: Boolean) = run { ProfileActivityManager.likedProfilesSubject.take(1).map(ActivityItemsMapper(data)::invoke) }
}
