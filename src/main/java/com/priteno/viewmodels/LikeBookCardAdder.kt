/*
 * Rewinds the like-book view model, then inserts the profile as a rewind card, passing u1()'s
 * result to insertProfileItem. The insert is skipped when the layout manager or that result is
 * null.
 */
package com.priteno.viewmodels

import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.profile.Profile

private class LikeBookCardAdder(private val viewModel: LikeBookVM) : Function1<Profile, Unit> {
    override fun invoke(profile: Profile) {
        LikeBookVM.smoothRewindStatic(viewModel)
        viewModel.layoutManager?.u1()?.let { viewModel.adapter.insertProfileItem(it, LikeBookItem.LikeBookProfileItem(profile.getLikeBookProfile(), isRewind = true)) }
    }
}
