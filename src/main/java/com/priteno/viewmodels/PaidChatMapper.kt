package com.priteno.viewmodels

import com.priteno.managers.ProfileActivityManager

import io.reactivex.Observable

/**
 * Each call builds a new VisitorActivityMapper with the flag, then maps browse-profile events
 * through it.
 */
internal object PaidChatMapper: (Boolean) -> Observable<*>
{
    override fun invoke(event: Boolean): Observable<*> = ProfileActivityManager
        .browseProfilesSubject
        .map(VisitorActivityMapper(event))
}
