package com.priteno.managers

import com.priteno.server.model.BaseData

/**
 * Refreshes the profile once the request has succeeded.
 */
internal object RefreshProfileHandler : Function1<BaseData, Unit> {
    /**
     * The response body is not read; only success triggers the refresh.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: BaseData) {
        ProfileManager.refreshProfile()
    }
}
