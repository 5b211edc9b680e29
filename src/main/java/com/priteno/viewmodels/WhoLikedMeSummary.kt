/*
 * Builds display fields for a who-liked-me teaser from a list of profiles: the first three
 * medium-size photos, a count text and the second profile's id. Fields are filled only when the
 * list holds at least three profiles; with fewer, every field keeps its initial value.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

@SuppressLint("CheckResult")
class WhoLikedMeSummary(context: Context, listWhoLikedMe: MutableList<Profile>) {
    val secondPhotoUrl: ObservableField<String> = ObservableField()
    val firstPhotoUrl: ObservableField<String> = ObservableField()
    val thirdPhotoUrl: ObservableField<String> = ObservableField()
    val countText: ObservableField<String> = ObservableField()
    val colorIds = intArrayOf(R.color.color_ids_0081, R.color.color_ids)
    var secondProfileId = ""
        private set

    init {
        // With 2 profiles nothing is set; with 5, photos come from entries 0, 1 and 2 and the
        // count text uses 5.
        if (listWhoLikedMe.isNotEmpty() && listWhoLikedMe.size >= 3) {
            when {
                listWhoLikedMe[0].profileGender == Gender.FEMALE -> ContextCompat.getDrawable(context, R.drawable.glow_ellipse_female)
                else -> ContextCompat.getDrawable(context, R.drawable.glow_ellipse_male)
            }

            firstPhotoUrl.set(listWhoLikedMe[0].mediumSizePrimaryPhoto)
            secondPhotoUrl.set(listWhoLikedMe[1].mediumSizePrimaryPhoto)
            thirdPhotoUrl.set(listWhoLikedMe[2].mediumSizePrimaryPhoto)
            countText.set(context.getString(R.string.same_filter_profiles, listWhoLikedMe.size))
            secondProfileId = listWhoLikedMe[1].id
        }
    }
}
