package com.priteno.managers

import com.priteno.server.model.BaseData

/**
 * Refreshes the profile once the request has succeeded.
 */
internal object RefreshProfileOnDelete : Function1<BaseData, Unit> {
    /**
     * The response is not read; any success triggers a refresh.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: BaseData) {
        ProfileManager.refreshProfile()
    }
}
