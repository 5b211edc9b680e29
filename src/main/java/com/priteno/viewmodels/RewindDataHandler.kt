/*
 * Passes the saved like state straight to LikeBookManager to start a rewind.
 */
package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager
import com.priteno.managers.ProfileLikeState

internal object RewindDataHandler : (ProfileLikeState) -> Unit {

    override fun invoke(rewindData: ProfileLikeState) {
        LikeBookManager.startRewind(rewindData)
    }
}
