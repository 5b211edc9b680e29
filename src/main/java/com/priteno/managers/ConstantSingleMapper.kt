package com.priteno.managers

import com.priteno.server.model.FunnelData
import io.reactivex.Single

// Maps any funnel data to the same single.
internal class ConstantSingleMapper(private val single: Single<Any>) : Function1<FunnelData, Any> {
    /**
     * The funnel data is ignored; every call returns the same Single instance.
     */
    override fun invoke(funnelData: FunnelData) = single
}
