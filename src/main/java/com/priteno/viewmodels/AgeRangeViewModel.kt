/*
 * Holds an age range chosen on a range slider. Slider offsets are turned into ages, shown as text
 * and compared with the default 18 to 70 range to set hasChanges. refreshData then pushes the
 * chosen range as a profile update and resets navigation.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.server.model.profile.AgeRange
import com.priteno.server.model.profile.ProfileUpdateField
import com.innovattic.rangeseekbar.RangeSeekBar

class AgeRangeViewModel(application: Application) : BaseProfileViewModel(application) {
    val ageStep = 4
    private val initialMaxAge = 70
    private val initialMinAge = 18
    /**
     * The slider runs from offset 0 to 52, so its right end maps to 18 + 52 = 70, which is the
     * default maximum.
     */
    val maxAgeLimit = 52
    private val minAgeLimit = 18
    val rangeListener: RangeSeekBar.b_2 = object : RangeSeekBar.b_2 {
        override fun a() {
        }

        override fun b() {
        }

        // Slider values are offsets from the minimum age
        override fun c(minValue: Int, maxValue: Int) {
            // For example, offsets 4 and 30 give "22 - 48", and hasChanges becomes true because
            // both ends differ from 18 and 70.
            selectedMinAge = minAgeLimit + minValue
            selectedMaxAge = minAgeLimit + maxValue
            rangeText.set("$selectedMinAge - $selectedMaxAge")
            hasChanges.set(initialMinAge != selectedMinAge || initialMaxAge != selectedMaxAge)
        }
    }
    val rangeText = ObservableField<String>("")
    val hasChanges = ObservableBoolean()
    private var selectedMaxAge = initialMaxAge
    private var selectedMinAge = initialMinAge
    val sliderMax = ObservableInt(maxAgeLimit)
    val sliderMin = ObservableInt(0)

    override fun refreshData() {
        updates.onNext(ProfileUpdateField(title, AgeRange(selectedMinAge, selectedMaxAge)))
        resetNavigation()
    }
}
