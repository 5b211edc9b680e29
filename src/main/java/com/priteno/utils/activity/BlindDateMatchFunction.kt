/*
 * Filters a profile list against the first emission of two sources. It removes profiles whose id
 * matches a blind-date user's fromUserId and profiles whose id appears in ProfileManager's
 * profiles subject. The input order is kept. Because both sources use take(1), one filtered list
 * is emitted.
 */
package com.priteno.utils.activity

import com.priteno.managers.BlindDateManager
import com.priteno.managers.ProfileManager
import com.priteno.model.BlindUserData
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

// Drops users met in blind dates and blocked users
object BlindDateMatchFunction : (List<Profile>) -> Observable<List<Profile>> {
    override fun invoke(list: List<Profile>) = Observable.combineLatest(
            BlindDateManager.blindUsersObservable.take(1),
            ProfileManager.getProfilesSubject().take(1),
            BiFunction<List<BlindUserData>, List<Profile>, List<Profile>> { blindDatesUsers, blockedUsers ->
                val blockedUserIds = blockedUsers.map { it.id }
                val blindDatesUserIds = blindDatesUsers.map { it.fromUserId }
                list
                        .filter { !blindDatesUserIds.contains(it.id) }
                        .filter { !blockedUserIds.contains(it.id) }
            }
    )
}
