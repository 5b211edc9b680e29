/*
 * Holds the state of the age-filter step. On the first loaded profile it fills a default age range
 * from the user's gender and age. It keeps a search hint in step with later profile emissions and
 * saves the related-search switch to PrefsStore. The range picked in the UI comes in through
 * setSearchAge and is only stored. submitAgeFilter then writes it into the profile's search
 * parameters, logs it and moves the pending post-registration flow past the AGE page.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.SearchParams
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.utils.IntPair
import com.priteno.utils.PrefsStore
import com.priteno.utils.UtilsMarker
import com.priteno.views.PostRegAnimationView
import io.reactivex.functions.Consumer

class AgeFilterViewModel(application: Application) : ProfileBaseVM(application) {
    val selectedAgeFrom: ObservableInt
    val selectedAgeTo: ObservableInt
    val relatedSearchEnabled: ObservableBoolean
    val searchHint: ObservableField<String>
    val minAge: ObservableInt
    val maxAge: ObservableInt
    val minAgeGap: ObservableInt
    /**
     * Range that submitAgeFilter sends. It starts as the default range and is replaced by
     * setSearchAge, while selectedAgeFrom/To keep the defaults.
     */
    private var searchAgeFrom = 0
    private var searchAgeTo = 0

    init {
        // Fixed bounds and gap exposed to the view; nothing else in this class reads or changes
        // them.
        minAgeGap = ObservableInt().also { it.set(4) }
        minAge = ObservableInt().also { it.set(18) }
        maxAge = ObservableInt().also { it.set(70) }
        selectedAgeFrom = ObservableInt()
        selectedAgeTo = ObservableInt()
        relatedSearchEnabled = ObservableBoolean()
        searchHint = ObservableField<String>()
        // Only the first loaded (non-placeholder) profile emission sets the defaults.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter { p: Profile -> p != Profile.EMPTY_PROFILE }.take(1L).subscribe(Consumer<Profile> { p ->
            UtilsMarker()
            val gender = p.profileGender
            val age = p.age
            // Default age range derived from the user's own gender and age
            var ageTo = 70
            var ageFrom = 40
            // Every profileGender other than MALE, including FEMALE, takes the second branch.
            if (gender === Gender.MALE) {
                if (age < 26) {
                    ageFrom = 18
                    ageTo = 25
                } else if (age >= 31) {
                    if (age < 41) {
                        ageTo = 40
                        ageFrom = 22
                    } else if (age < 51) {
                        ageTo = 50
                        ageFrom = 25
                    } else {
                        ageFrom = 35
                    }
                } else {
                    ageTo = 30
                    ageFrom = 18
                }
            } else if (age >= 26) {
                if (age < 31) {
                    ageTo = 40
                    ageFrom = 25
                } else if (age < 41) {
                    ageTo = 50
                    ageFrom = 25
                } else if (age < 51) {
                    ageFrom = 35
                }
            } else {
                ageTo = 30
                ageFrom = 18
            }
            val ageRange = IntPair(ageFrom, ageTo)
            selectedAgeFrom.set(ageRange.first)
            selectedAgeTo.set(ageRange.second)
            searchAgeFrom = ageRange.first
            searchAgeTo = ageRange.second
        }))
        // The initial switch state comes from PrefsStore; later changes are written back by the
        // callback added in subscribeToState.
        relatedSearchEnabled.set(PrefsStore.isRelatedSearchEnabled)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Runs on every non-empty profile emission, not just the first, so the hint follows
        // profile changes. With no pendingAction the hint is left unchanged.
        subscriptions.addDisposable(ProfileManager.observeProfile().filter { p: Profile -> p != Profile.EMPTY_PROFILE }.subscribe(Consumer<Profile> { profile: Profile ->
            val pending = pendingAction
            if (pending != null) {
                val pageFlags = pending.pageFlags
                val isCovidEnabled = pageFlags != null && pageFlags.isCovidEnabled()
                if (isCovidEnabled) {
                    searchHint.set(app.getString(R.string.subscribe_to_state_text))
                } else {
                    // Without the covid flag, only a male profile whose last search targets
                    // females can get subscribe_to_state_text, and only through the dating-video
                    // flag. Every other case gets subscribe_to_state_text_02aa.
                    if (profile.profileGender === Gender.MALE && profile.lastSearchParams.gender === Gender.FEMALE) {
                        val currentPageFlags = pending.pageFlags
                        if (currentPageFlags != null && currentPageFlags.isDatingVideoEnabled()) {
                            searchHint.set(app.getString(R.string.subscribe_to_state_text))
                        } else {
                            searchHint.set(app.getString(R.string.subscribe_to_state_text_02aa))
                        }
                    } else {
                        searchHint.set(app.getString(R.string.subscribe_to_state_text_02aa))
                    }
                }
            }
        }))

        // Every change of the switch, from the view or from code, is written straight to
        // PrefsStore.
        relatedSearchEnabled.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                PrefsStore.isRelatedSearchEnabled = relatedSearchEnabled.get()
            }
        })
    }

    /**
     * Only records the range. Nothing is sent until submitAgeFilter, and selectedAgeFrom/To are
     * not updated.
     */
    fun setSearchAge(ageFrom: Int, ageTo: Int) {
        searchAgeFrom = ageFrom
        searchAgeTo = ageTo
    }

    @SuppressLint("CheckResult")
    fun submitAgeFilter() {
        // Takes one profile emission and builds new params from its last search params with the
        // recorded range. It also overwrites the range on the profile's own lastSearchParams
        // before applySearchParams.
        subscriptions.addDisposable(ProfileManager.observeProfile().take(1L).subscribe(Consumer<Profile> { profile ->
                val params = SearchParams.Companion.fromLookingFor(profile.lastSearchParams)
                params.ageFrom = searchAgeFrom
                params.ageTo = searchAgeTo
                profile.lastSearchParams.ageFrom = searchAgeFrom
                profile.lastSearchParams.ageTo = searchAgeTo
                ProfileManager.applySearchParams(profile, params)
                AnalyticsManager.logAgeSearch(searchAgeFrom, searchAgeTo, ActionStatus.SUCCESS, relatedSearchEnabled.get())
        }))
        // Called right after subscribing, outside the callback, so navigation does not wait for
        // the profile emission.
        pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.AGE)
    }
}
