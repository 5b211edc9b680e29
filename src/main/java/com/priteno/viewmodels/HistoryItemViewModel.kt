/*
 * Builds display values for one history list item from its profile and story. These values are the
 * photo URL, screen name, formatted activity time, online status and story counts. On construction
 * it also loads a placeholder drawable scaled to a square size. It publishes that drawable through
 * the observable drawable field once the load emits.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.server.model.likebook.HistoryListItem
import com.priteno.server.model.profile.Gender
import com.priteno.utils.ImageUtils
import com.priteno.utils.TimeFormatter
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class HistoryItemViewModel(item: HistoryListItem, context: Context) {
    val smallPhotoUrl: String = item.profile.smallSizePrimaryPhoto
    val drawable: ObservableField<Drawable> = ObservableField()
    val screenName: String = item.profile.profileScreenName
    val timeAgo: String = TimeFormatter.formatTimeAgo(item.profile.activity.time, context)
    val online: Boolean = item.profile.isOnline()
    /**
     * A missing story yields zero for both counts.
     */
    val storyCount = item.story?.storyCount?:0
    val seenStoryCount = item.story?.seenStoryCount?:0

    init {
        val profile = item.profile
        val defaultImageSize = context.resources.getDimensionPixelOffset(R.dimen.default_size_88dp)
        // Male profiles use the men placeholder; any other gender uses the item's emptyDrawable
        // when set, else the women placeholder.
        val placeholderId: Int = if (profile.profileGender === Gender.MALE) {
            R.drawable.vector_profile_placeholder_men
        } else {
            item.emptyDrawable ?: R.drawable.vector_profile_placeholder_women
        }
        ImageUtils.loadScaledDrawable(
            placeholderId,
            defaultImageSize,
            defaultImageSize,
            context.resources
        ).subscribe(
            Consumer<Drawable> { d ->
                drawable.set(d)
            }
        )
    }
}
