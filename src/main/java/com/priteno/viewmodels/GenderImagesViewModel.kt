/*
 * Picks a story prompt text and two drawables from the first valid, non-empty profile. Male
 * profiles get one prompt string, a female image and a male icon; every other gender gets the
 * other string, a male image and a female icon. The story section is set by name and later saved
 * as not to be shown again, so setStoryViewSection must run before saveStoryViewSection.
 * subscribeToState moves the playback state to RESUME after a pause and to START otherwise.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.activities.ErrorLogger
import com.priteno.managers.BannersManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.DebugLogger

class GenderImagesViewModel(app: Application) : PausableVM(app) {

    /**
     * saveStoryViewSection throws UninitializedPropertyAccessException if setStoryViewSection has
     * not run first.
     */
    private lateinit var storyViewSection: StoryViewModel.StoryViewSection

    private val profileIconIds = ObservableField<Int>()
    private val secondaryIconIds = ObservableField<Int>()
    private val storyText = ObservableField<String>()

    // Drawable resource ids
    private val maleIconIds = listOf(R.drawable.male_icon_ids, R.drawable.male_icon_ids_15c5)
    private val femaleIconIds = listOf(R.drawable.female_icon_ids, R.drawable.female_icon_ids_15c8)

    /**
     * Image lists feed profileIcon and icon lists feed secondaryIcon, with two choices each.
     */
    private val maleImageIds = listOf(R.drawable.male_image_ids, R.drawable.male_image_ids_1541)
    private val femaleImageIds = listOf(R.drawable.female_image_ids, R.drawable.female_image_ids_1819)

    fun setStoryViewSection(type: String) {
        // valueOf throws IllegalArgumentException when type matches no constant name exactly.
        storyViewSection = StoryViewModel.StoryViewSection.valueOf(type)
    }

    fun saveStoryViewSection() {
        BannersManager.doNotShowAgainStoryMotivation(storyViewSection)
    }

    val secondaryIcon get() = secondaryIconIds
    val profileIcon get() = profileIconIds
    val story get() = storyText

    init {
        // take(1) keeps only the first profile that passes the filter, so later profile changes
        // never refresh the text or images.
        subscriptions.addDisposable(ProfileManager.observeProfile()
                .filter(ValidityPredicate(ProfileNotEmptyPredicate))
                .take(1)
                .subscribe({ profile ->
                    val isMale = profile.profileGender == Gender.MALE
                    // Any Gender value other than MALE takes the else branch.
                    if (isMale) {
                        storyText.set(app.getString(R.string.save_story_view_section_text_0353))
                        // shuffled().first() picks one of the two ids at random each time the view
                        // model is created.
                        profileIconIds.set(femaleImageIds.shuffled().first())
                        secondaryIconIds.set(maleIconIds.shuffled().first())
                    } else {
                        storyText.set(app.getString(R.string.save_story_view_section_text))
                        profileIconIds.set(maleImageIds.shuffled().first())
                        secondaryIconIds.set(femaleIconIds.shuffled().first())
                    }
                }, ProfileCacheErrorHandler))
    }

    override fun subscribeToState() {
        // A PAUSE state becomes RESUME; any other state, including START, is set to START.
        if (state.get() === PlaybackState2.PAUSE) {
            state.set(PlaybackState2.RESUME)
        } else {
            state.set(PlaybackState2.START)
        }
    }

    private object ProfileNotEmptyPredicate : (Profile) -> Boolean {
        override fun invoke(profile: Profile): Boolean {
            return profile != Profile.EMPTY_PROFILE
        }
    }

    private object ProfileCacheErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            ErrorLogger.logError(error, DebugLogger, "getProfileCacheObservable", error)
        }
    }

}
