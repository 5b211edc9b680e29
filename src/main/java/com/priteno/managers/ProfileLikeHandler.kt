/*
 * Profile callback that saves target as LikeBookManager rewind data, skipping a null target or
 * LikeBookProfile.EMPTY.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.LikeBookProfile

internal class ProfileLikeHandler(private val target : ProfileLikeState?) : (LikeBookProfile) -> Unit {
    override fun invoke(profile: LikeBookProfile) {
        if (target!=null && profile != LikeBookProfile.EMPTY)
            LikeBookManager.setRewindData(target)
    }
}
