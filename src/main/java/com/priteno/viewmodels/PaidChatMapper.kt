/*
 * Maps a boolean flag to ProfileActivityManager's browse-profiles stream, converting each emitted
 * value with a VisitorActivityMapper built from that flag.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileActivityManager

import com.priteno.model.activity.ActivityListItem
import io.reactivex.Observable

internal object PaidChatMapper: (Boolean) -> Observable<List<ActivityListItem>>
{
    override fun invoke(event: Boolean): Observable<List<ActivityListItem>> = ProfileActivityManager
        .browseProfilesSubject
        .map(VisitorActivityMapper(event)::invoke)
}
