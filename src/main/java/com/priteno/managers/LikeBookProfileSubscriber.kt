/*
 * Handles a BaseData result, which it ignores, for one like-book profile: it sends a hook message
 * for that user's id on the next current profile, saves the user, then resets rewind data.
 */
package com.priteno.managers

import com.priteno.server.model.BaseData
import com.priteno.server.model.likebook.LikeBookProfile

internal class LikeBookProfileSubscriber(private val profile: LikeBookProfile) : (BaseData) -> Unit {
    override fun invoke(data: BaseData) {
        val userId = profile.id
        // take(1) limits the hook to a single send.
        ProfileManager.observeProfile().take(1L).subscribe(HookMessageSender(userId)::invoke)
        ProfileManager.saveUser(profile.profile, MainThreadPostAction(profile))
        LikeBookManager.resetRewindData()
    }
}
