/*
 * Drives a screen where the user picks which gender to look for, shown as two ordered options, and
 * stores that pick in the profile's search params. subscribeToState reads the profile once to
 * order the options and preselect a gender. Picking a gender sends a Property titled with it to
 * loadProfile, and onProfileLoaded parses that title back, sets the sexual orientation implied by
 * both genders, and saves the pick. When the orientation changed, saving waits for the next IDLE
 * photo view event. syncGenderWithProfile then logs the pick and hands it to pendingAction to go
 * to the next page.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.SearchParams
import com.priteno.model.enums.analytics.GenderProperty
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Orientation
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class GenderViewModel(application: Application) : ProfileBaseVM(application) {
    /**
     * Option shown first; updateGenderOptions puts the gender opposite to the profile's own here.
     */
    val primaryGenderOption = ObservableField<GenderChoice>()
    val secondaryGenderOption = ObservableField<GenderChoice>()
    val selectedGender = ObservableField(Gender.UNDEFINED)

    /**
     * Each choice carries the drawables for its selected and unselected radio states.
     */
    enum class GenderChoice(val gender: Gender, val activeResId: Int, val inactiveResId: Int) {
        FEMALE(Gender.FEMALE, R.drawable.radio_selected_gradient_female, R.drawable.radio_empty_female),
        MALE(Gender.MALE, R.drawable.radio_selected_gradient_male, R.drawable.radio_empty_male)
    }

    /**
     * A FEMALE profile gets MALE first; any other gender, UNDEFINED included, gets FEMALE first.
     */
    private fun updateGenderOptions(gender: Gender) {
        if (gender == Gender.FEMALE) {
            primaryGenderOption.set(GenderChoice.MALE)
            secondaryGenderOption.set(GenderChoice.FEMALE)
        } else {
            primaryGenderOption.set(GenderChoice.FEMALE)
            secondaryGenderOption.set(GenderChoice.MALE)
        }
    }

    /**
     * Writes the gender into the profile's lastSearchParams and into a SearchParams built from
     * them, then applies the built params and records the gender in PrefsStore.
     */
    private fun saveGender(profile: Profile, gender: Gender) {
        profile.lastSearchParams.gender = gender
        val fromLookingFor = SearchParams.fromLookingFor(profile.lastSearchParams)
        fromLookingFor.gender = gender
        selectedGender.set(gender)
        ProfileManager.applySearchParams(profile, fromLookingFor)
        PrefsStore.setFunnelLookingForGender(gender)
    }

    /**
     * Any selection other than MALE, including UNDEFINED or null, is logged as WOMAN; a null
     * selection is passed on as UNDEFINED.
     */
    fun syncGenderWithProfile() {
        val gender = selectedGender.get()
        val genderProperty = if (gender == Gender.MALE) GenderProperty.MAN else GenderProperty.WOMAN
        AnalyticsManager.logGenderSearch(genderProperty)
        pendingAction?.gender = gender ?: Gender.UNDEFINED
        // With no pendingAction, neither the gender nor the navigation is passed on.
        pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.GENDER_LF)
    }

    fun onGenderSelected(gender: Gender) {
        selectedGender.set(gender)
        // Only the title carries the gender; onProfileLoaded turns it back into a Gender with
        // Gender.fromString.
        loadProfile(Property("", gender.title, ""))
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // take(1) reads the profile once, so later profile emissions do not override a gender the
        // user has since picked.
        val disposable = ProfileManager.observeProfile().take(1L).subscribe(Function1Consumer19<Profile> { profile ->
            updateGenderOptions(profile.profileGender)
            val gender = if (profile.lastSearchParams.gender != Gender.UNDEFINED) {
                profile.lastSearchParams.gender
            } else {
                // no gender searched yet: look for the opposite one
                if (profile.profileGender == Gender.FEMALE) Gender.MALE else Gender.FEMALE
            }
            // Example: a MALE profile with no searched gender gets FEMALE shown first and
            // preselected.
            selectedGender.set(gender)
        })
        subscriptions.addDisposable(disposable)
    }

    /**
     * Returns without saving if the title is null or Gender.fromString finds no gender for it.
     */
    override fun onProfileLoaded(profile: Profile, property: Property) {
        val title = property.title
        if (title != null) {
            val fromString = Gender.fromString(title)
            if (fromString != null) {
                // Same gender as the profile gives HOMO, otherwise HETERO; e.g. a FEMALE profile
                // picking MALE gets HETERO's field.
                val field = (if (profile.profileGender == fromString) Orientation.HOMO else Orientation.HETERO).field
                val sexualOrientation = profile.sexualOrientation
                // A profile update is sent only when the stored orientation id differs; a null
                // orientation always counts as different.
                if (sexualOrientation?.id != field) {
                    val hashMap = HashMap<String, String>()
                    hashMap[UpdateField.SEXUAL_ORIENTATION.field] = field
                    profile.sexualOrientation = Property(field)
                    ProfileManager.updateProfile(profile, hashMap)
                    // The save is deferred until the first IDLE photo view event after the update
                    // is sent.
                    ProfileManager.getPhotoViewEvents()
                        .filter(Predicate<ViewEvent> { event -> event.eventType == ViewEvent.EventType.IDLE })
                        .take(1L)
                        .subscribeOn(Schedulers.io())
                        .subscribe(Function1Consumer19<ViewEvent> { saveGender(profile, fromString) })
                } else {
                    // Orientation already matches, so the gender is saved at once.
                    saveGender(profile, fromString)
                }
            }
        }
    }
}
