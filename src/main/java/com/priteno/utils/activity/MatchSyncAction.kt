/*
 * Takes the first list of not-matched users from ProfileManager and hands it to
 * MatchedProfileFilter. That filter marks and persists those users who also appear in the
 * requested list.
 */
package com.priteno.utils.activity

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile

@Suppress("RedundantVisibilityModifier")
internal object MatchSyncAction : (List<Profile>?) -> Unit {

    override fun invoke(requestedMatches: List<Profile>?) {
        ProfileManager.loadUsersNoMatch()
            .toObservable()
            .take(1)
            .subscribe(MatchedProfilesConsumer(MatchedProfileFilter(requestedMatches)))
    }
}
