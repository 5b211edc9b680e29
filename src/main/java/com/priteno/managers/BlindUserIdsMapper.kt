/*
 * Loads users with photos for every entry's fromUserId and keeps only the first result. That
 * result is then passed through a BlindUserSorter built from the original list.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import io.reactivex.Observable

internal object BlindUserIdsMapper : Function1<List<BlindUserData>, Observable<List<BlindUserData>>> {
    override fun invoke(list: List<BlindUserData>) =
        ProfileManager.loadUsersWithPhotos(list.map { blindData -> blindData.fromUserId }).take(1).toObservable()
            .map(BlindUserSorter(list))
}
