/*
 * Bundles the layout manager and banner adapter for a banner, with observable scroll position
 * (starting at 0) and text fields that data binding can watch.
 */
package com.priteno.model

import androidx.databinding.ObservableField
import com.priteno.adapters.BannerAdapter
import com.priteno.views.SlowLinearLayoutManager

data class EmptyViewBannerData(val layoutManager: SlowLinearLayoutManager,
                               val adapter: BannerAdapter = BannerAdapter(),
                               val smoothScrollPosition: ObservableField<Int> = ObservableField(0),
                               var emptyViewText: ObservableField<String> = ObservableField(""))
