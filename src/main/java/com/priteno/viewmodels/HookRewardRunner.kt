package com.priteno.viewmodels

import com.priteno.managers.AdManager
import com.priteno.server.model.Placement
import kotlin.Unit

class HookRewardRunner : kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Takes the first ad for HOOK_REWARD and passes it to AdLoadSubscriber.
     */
    override fun invoke(): Unit {
        AdManager.getAdForPlacement(Placement.HOOK_REWARD).take(1).subscribe { AdLoadSubscriber(it) }
    }
}
