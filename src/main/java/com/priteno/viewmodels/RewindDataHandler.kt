package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager
import com.priteno.managers.LikeBookRewindData

internal object RewindDataHandler : (LikeBookRewindData) -> Unit {

    /**
     * Passes the rewind data unchanged to LikeBookManager.startRewind.
     */
    override fun invoke(rewindData: LikeBookRewindData) {
        LikeBookManager.startRewind(rewindData)
    }
}
