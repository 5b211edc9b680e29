/*
 * Holds bindable avatar URL and count text for a match banner item. Both are set once at
 * construction, with the count put into the localized template by String.format.
 */
package com.priteno.viewmodels

import android.content.Context
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.server.model.likebook.MatchBannerItem

class MatchBannerViewModel(context: Context, item: MatchBannerItem) {
    val avatarUrl = ObservableField<String>(item.avatarUrl)
    val countText = ObservableField<String>(
        context.getString(R.string.match_us_banner_count_text)
                .format(item.count)
    )
}
