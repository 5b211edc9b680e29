/*
 * Wraps a profile and an activity type as a list item. The profile is copied at construction, so
 * the image id and screen name stay fixed. Time and isNew default from the user's activity. Rank
 * is set after construction and read only by getRankText.
 */
package com.priteno.model.activity

import android.content.Context

import androidx.appcompat.content.res.AppCompatResources

import com.priteno.R
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

import java.util.Date
import java.util.Locale

open class ActivityListItem(
    val user: Profile,
    override val activityType: ActivityType,
    val emptyDrawable: Int? = null,
    val needBlur: Boolean = false,
    override val time: Date = user.activity.time ?: Date(),
    override val isNew: Boolean = user.activity.isNew,
) : ItemSummaryBase(activityType, time, isNew) {
    /**
     * Defaults to 0 and is left out of equals and hashCode.
     */
    var rank = 0

    // Own copy of the user (with its own activity) so later changes to the user don't alter this item
    val profile: Profile = (user.copy()).apply {
        activity = user.activity.copy()
    }

    /**
     * Null when the copied profile has no primary photo; part of equality.
     */
    val imageId: String? = profile.primaryPhoto?.id

    val screenName: String = profile.profileScreenName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityListItem) return false
        // rank, screenName and emptyDrawable are ignored, so items that differ only in those
        // compare equal.
        return profile.id == other.profile.id && activityType == other.activityType && needBlur == other.needBlur
                && time == other.time && imageId == other.imageId && isNew == other.isNew
    }

    /**
     * Hashes the same six fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = activityType.hashCode()
        result = 31 * result + profile.id.hashCode()
        result = 31 * result + needBlur.hashCode()
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + isNew.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    /**
     * Male profiles always get the male placeholder; all others use emptyDrawable, or the female
     * placeholder when it is null.
     */
    fun getEmptyPhoto(context: Context) = when (profile.profileGender) {
        Gender.MALE -> AppCompatResources.getDrawable(context, R.drawable.male_request_image_empty)
        else -> AppCompatResources.getDrawable(context, emptyDrawable ?: R.drawable.female_request_image_empty)
    }

    fun getImageUrl(): String = profile.smallSizePrimaryPhoto

    fun getRankText(context: Context): String {
        val country = if (profile.geo.countryCode == "USA") "US " else ""
        val gender = if (profile.profileGender == Gender.MALE) context.getString(R.string.rank_male) else context.getString(R.string.rank_female)
        // Capitalizes the first character of the gender word using the default locale.
        val title = gender.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        // For example, rank 3, country code USA and the gender word female give the argument 3 US
        // Female.
        return context.getString(R.string.rated_text, "$rank $country$title")
    }
}
