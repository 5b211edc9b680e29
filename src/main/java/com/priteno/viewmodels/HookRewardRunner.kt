package com.priteno.viewmodels

import com.priteno.managers.AdManager
import com.priteno.server.model.Placement
import kotlin.Unit

class HookRewardRunner : () -> Unit {
    /**
     * Takes the first ad for HOOK_REWARD and passes it to SuperLikeLimitHandler.
     */
    override fun invoke(): Unit {
        AdManager.getAdForPlacement(Placement.HOOK_REWARD).take(1).subscribe { SuperLikeLimitHandler(it) }
    }
}
