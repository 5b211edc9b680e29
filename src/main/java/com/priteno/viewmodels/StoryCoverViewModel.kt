/*
 * Derives bindable display values for one AI story cover. These are the fragment and viewed
 * counts, a cover style looked up by number, per-style width and margins from dimension resources,
 * an optional badge, and a gender icon. Everything except the icon is set synchronously in init.
 * The icon arrives later from the first profile that AiAssistantManager emits.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.managers.AiAssistantManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.AiStory

@SuppressLint("CheckResult")
class StoryCoverViewModel(story: AiStory, context: Context) {
    /**
     * The generic icon shows until the profile arrives.
     */
    val genderIcon = ObservableInt(R.drawable.timeline_profile_large_icon)
    val fragmentsCount = ObservableInt()
    val viewedCount = ObservableInt()

    val coverBg = ObservableInt()
    val coverContent = ObservableInt()
    val coverColorsBg = ObservableInt()
    /**
     * Each dimension is read once here as a pixel float and then picked per style in init.
     */
    private val normalWidth = context.resources.getDimension(R.dimen.ic_lightning_big_size)
    private val wideWidth = context.resources.getDimension(R.dimen.story_cover_big_width)
    private val coverBottomMarginSpecial = context.resources.getDimension(R.dimen.full_screen_profile_main_container_special_margin)
    private val coverBottomMarginDefault = context.resources.getDimension(R.dimen.full_screen_profile_main_container_margin)
    private val coverMarginDefault = context.resources.getDimension(R.dimen.story_cover_margin_start)
    private val coverMarginCover6 = context.resources.getDimension(R.dimen.tab_icon_size)
    private val coverTopMarginCover6 = context.resources.getDimension(R.dimen.story_cover_margin_top)
    private val coverTopMarginDefault = context.resources.getDimension(R.dimen.story_image_margin)
    /**
     * These are initial values only, and init overwrites all four.
     */
    val coverWidth = ObservableFloat(normalWidth)
    val coverMargin = ObservableFloat(coverMarginDefault)
    val coverTopMargin = ObservableFloat(coverTopMarginDefault)
    val coverBottomMargin = ObservableFloat(coverBottomMarginSpecial)
    val isCover6 = ObservableBoolean()
    val isCover5 = ObservableBoolean()
    val hasBadge = ObservableBoolean()
    val badgeText = ObservableField<String>()
    val badgeBg = ObservableInt()

    init {
        // Only the first emitted profile is used, so later profile changes never update the icon.
        AiAssistantManager.observeProfile().take(1).subscribe { profile -> updateGenderIcon(profile) }
        fragmentsCount.set(story.fragments.size)
        // For example, 4 fragments with 1 viewed gives counts of 4 and 1.
        viewedCount.set(story.fragments.filter { it.isViewed }.size)
        // An unknown coverNumber falls back to COVER_1.
        val style = CoverStyle.entries.find { it.id == story.coverNumber } ?: CoverStyle.COVER_1
        coverBg.set(style.bg)
        coverContent.set(style.content)
        coverColorsBg.set(style.colorsBg)
        // COVER_6 gets the wide width, its own side and top margins, and the special bottom
        // margin. COVER_4 changes only the width, and COVER_7 only the bottom margin.
        coverWidth.set(if (style == CoverStyle.COVER_4 || style == CoverStyle.COVER_6) wideWidth else normalWidth)
        coverMargin.set(if (style == CoverStyle.COVER_6) coverMarginCover6 else coverMarginDefault)
        coverBottomMargin.set(if (style == CoverStyle.COVER_6 || style == CoverStyle.COVER_7) coverBottomMarginSpecial else coverBottomMarginDefault)
        coverTopMargin.set(if (style == CoverStyle.COVER_6) coverTopMarginCover6 else coverTopMarginDefault)
        isCover6.set(style == CoverStyle.COVER_6)
        isCover5.set(style == CoverStyle.COVER_5)

        // With no matching badgeNumber, hasBadge stays false and the badge text and background
        // stay unset.
        val badge = BadgeType.entries.find { it.id == story.badgeNumber }
        if (badge != null) {
            hasBadge.set(true)
            badgeText.set(context.getString(badge.text))
            badgeBg.set(badge.bg)
        }
    }

    /**
     * Any gender other than FEMALE, including an unset one, gets the man icon.
     */
    private fun updateGenderIcon(profile: Profile) {
        genderIcon.set(if (profile.profileGender == Gender.FEMALE)
            R.drawable.ic_profile_circle_woman_white
        else
            R.drawable.ic_profile_circle_man_white)
    }
}
