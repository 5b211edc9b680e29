package com.priteno.managers

import com.priteno.server.model.BaseData

/**
 * Ignores the response.
 */
internal object NoOpBaseData : Function1<BaseData, Unit> {
    /**
     * Returns nothing and keeps no state, so one shared instance suffices.
     */
    override fun invoke(p1: BaseData) { /* intentional no-op */ }
}
