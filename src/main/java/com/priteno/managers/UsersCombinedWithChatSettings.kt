/*
 * Combines the first profiles list from ProfileManager with the first blind users list from
 * BlindDateManager. It then emits the given users as an ArrayList, minus those whose id appears in
 * either list.
 */
package com.priteno.managers

import com.priteno.model.BlindUserData
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import io.reactivex.Observable

// Drops blocked users and blind chat senders from the given users
internal object UsersCombinedWithChatSettings : (List<LikeBookProfile>) -> Observable<*> {
    override fun invoke(users: List<LikeBookProfile>): Observable<*> {
        // With take(1) on both sources, combineLatest emits at most once and then completes.
        // Nothing is emitted unless both sources emit.
        val profiles = ProfileManager.getProfilesSubject().take(1)
        val blindUsers = BlindDateManager.blindUsersObservable.take(1)
        return Observable.combineLatest<List<Profile>, List<BlindUserData>, Any?>(
            profiles,
            blindUsers,
            ArrayListBiFunctionWrapper { blockedUsers: Any?, blindChatUsers: Any? ->
                val blockedIds = (blockedUsers as List<Profile>).map { it.id }
                // For example, users a, b and c, with profile b and blind sender c, leave only a.
                val blindIds = (blindChatUsers as List<BlindUserData>).map { it.fromUserId }
                users.filter { !blockedIds.contains(it.id) }
                    .filter { !blindIds.contains(it.id) }
                    .toArrayList()
            }
        )
    }
}
