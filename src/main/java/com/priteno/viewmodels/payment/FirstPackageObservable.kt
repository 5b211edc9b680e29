/*
 * Loads the profiles with photos for the given ids through ProfileManager and keeps only the first
 * list emitted, so the returned Observable yields at most one value and then completes.
 */
package com.priteno.viewmodels.payment

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable

internal object FirstPackageObservable : Function1<List<String>, Observable<List<Profile>>> {
    override fun invoke(ids: List<String>): Observable<List<Profile>> =
            ProfileManager.loadUsersWithPhotos(ids).take(1).toObservable()
}
