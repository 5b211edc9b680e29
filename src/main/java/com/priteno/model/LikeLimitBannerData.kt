/*
 * Groups a banner's layout manager, adapter, time value and callback.
 */
package com.priteno.model

import androidx.databinding.ObservableField
import com.priteno.adapters.BannerAdapter
import com.priteno.views.SlowLinearLayoutManager

/**
 * A new BannerAdapter and ObservableField are created for each instance that omits them.
 */
data class LikeLimitBannerData(
    val layoutManager: SlowLinearLayoutManager,
    val adapter: BannerAdapter = BannerAdapter(),
    val time: Long,
    val listener: () -> Unit,
    val smoothScrollPosition: ObservableField<Int> = ObservableField()
)
