/*
 * Display model for one match list entry. It exposes profile fields for binding and picks
 * placeholder art and status colors from gender and from whether the activity is new.
 */
package com.priteno.viewmodels

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Gender
import com.priteno.utils.TimeFormatter

class MatchListItemViewModel(
    private val context: Context,
    private val matchItem: MatchListItem
) {
    val profile = matchItem.profile
    /**
     * These values are computed once at construction and do not follow later profile changes. Only
     * newStatus is observable.
     */
    val activityDate = TimeFormatter.formatDaysWeeksMonths(profile.activity.time, context)
    val newStatus = ObservableBoolean(profile.activity.isNew)
    val isOnline = profile.isOnline()
    /**
     * Without story info, both counts fall back to zero.
     */
    val storyCount = matchItem.story?.storyCount ?: 0
    val seenStoryCount = matchItem.story?.seenStoryCount ?: 0

    fun getProfileDrawable(): Drawable? {
        if (profile.profileGender == Gender.FEMALE)
            // Female profiles use the item's own empty drawable if it has one, else the default
            // woman placeholder. Any other gender gets the man placeholder. Null resources give
            // null.
            return context.resources?.getDrawable(matchItem.emptyDrawable ?: R.drawable.ic_match_profile_empty_woman, null)
        return context.resources?.getDrawable(R.drawable.ic_match_profile_empty_man, null)
    }

    /**
     * Both color getters read newStatus at call time, so they have to be queried again after it
     * changes.
     */
    fun getStatusTextColor() = ContextCompat.getColor(context, if (newStatus.get()) R.color.coral else R.color.light_grey)

    fun getStatusBackgroundColor() = ContextCompat.getColor(context, if (newStatus.get()) R.color.coral else R.color.very_light_pink)
}
