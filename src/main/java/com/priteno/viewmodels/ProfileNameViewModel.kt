/*
 * Builds bindable name-and-age text for a match card profile, choosing its styling once at
 * construction. Plain mode sets the whole string unstyled with smaller sizes. Otherwise the age is
 * highlighted with a bold font, and larger sizes and lighter colors are set. No value is updated
 * after the init block runs.
 */
package com.priteno.viewmodels

import android.content.Context
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.MatchCardAdapter
import com.priteno.utils.TextSpanUtils

class ProfileNameViewModel(context: Context, val item: MatchCardAdapter.MatchCardItem, plain: Boolean) {

    val nameText = ObservableField<SpannableString>()

    /**
     * Holds a color resource id, not a resolved color value; the non-plain branch replaces it.
     */
    val nameColor = ObservableInt(R.color.white)

    val ageColor = ObservableInt(R.color.text_grey)

    val nameSize = ObservableFloat()

    val ageSize= ObservableFloat()

    init {
        val typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
        val nameAndAge = item.matchListItem.profile.nameAndAge
        ObservableBoolean()
        // plain mode shows name and age as one unstyled string
        if (plain) {
            nameText.set(SpannableString(nameAndAge))
            nameSize.set(context.resources.getDimension(R.dimen.textsize_low))
            ageSize.set(context.resources.getDimension(R.dimen.textsize_low_avg))
        } else {
            // The age, turned into text, is the phrase handed to highlightPhrases with the bold
            // typeface, so only text matching that age string is targeted for styling.
            nameText.set(TextSpanUtils.highlightPhrases(nameAndAge, typeface, null, item.matchListItem.profile.age.toString()))
            nameColor.set(R.color.white_80)
            ageColor.set(R.color.text_grey_light)
            nameSize.set(context.resources.getDimension(R.dimen.textsize_avg_big))
            ageSize.set(context.resources.getDimension(R.dimen.textsize_avg))
        }

    }
}
