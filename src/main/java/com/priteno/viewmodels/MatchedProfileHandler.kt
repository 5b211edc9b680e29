/*
 * Given a list of match items, sets flagVisible to true when the held profile is marked matched
 * and its id is in the list. Otherwise it leaves the flag unchanged.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Profile

internal class MatchedProfileHandler(private val profile: Profile, private val viewModel: GuestProfileViewModel) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        for (it in p1 as List<MatchListItem>) {
            if (it.profile.id == profile.id && profile.isMatchedUser) {
                viewModel.flagVisible.set(profile.isMatchedUser)
                break
            }
        }
    }
}
