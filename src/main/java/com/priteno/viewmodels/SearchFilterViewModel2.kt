/*
 * Drives the search filter screen from the first non-empty profile. It loads that profile's last
 * search parameters into the age, distance and location fields, feeds the country and state
 * subjects that LocationManager watches, and loads states and cities. Edits through setAgeRange,
 * the distance seek bar and the two toggles each rerun checkFiltersChanged, which compares the
 * current values with the profile's saved ones. saveSearchParams writes the values back into the
 * profile only when something changed, after logging each changed filter.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.EmptyListHolder
import com.priteno.adapters.StringMapHolder
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.LocationManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.Distance
import com.priteno.observeBoolean
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.utils.PrefsStore
import com.priteno.views.seekbar.SectionSeekBar
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class SearchFilterViewModel2(application: Application) : SearchFilterViewModel(application) {

    val MIN_AGE = 18
    val MAX_AGE = 70

    val MAX_SELECTIONS = 4

    val ageFromObservable = ObservableInt(0)
    val ageToObservable = ObservableInt(MAX_AGE)
    val regionNotice = ObservableField<String>(app.getString(R.string.questionnaire_region_global))
    val ageRangeText = ObservableField("")
    val countryTitle = ObservableField("")
    val stateError = ObservableField("")
    val locationError = ObservableField("")
    /**
     * Working age bounds; setAgeRange and setProfile overwrite them, and saveSearchParams copies
     * them into both the profile and searchParams.
     */
    var ageFrom = MIN_AGE
    var ageTo = MIN_AGE + MAX_SELECTIONS
    val statesAdapter = ObservableField<StringMapHolder>()
    val searchResultCount = ObservableInt()
    private val stateSelectorVisible = ObservableBoolean()
    val propertiesAdapter = ObservableField<EmptyListHolder>()
    val locationListSize = ObservableInt()
    private val countrySubject = PublishSubject.create<String>()
    private val stateSubject = PublishSubject.create<String>()
    val loadingState = ObservableBoolean()
    private var propertiesSubscription: Disposable? = null
    private var statesSubscription: Disposable? = null
    private var citiesSubscription: Disposable? = null
    // Город последнего поиска, сохранённый в настройках
    private var lastLocation = PrefsStore.searchCity
    val cityFilterEnabled = ObservableBoolean()
    val verifiedFilterEnabled = ObservableBoolean()
    /**
     * These are read from PrefsStore once, at construction, and stay as the baseline for
     * checkFiltersChanged and the exceed-distance analytics, even after the toggle observers
     * rewrite the stored preferences.
     */
    private var savedTogglePrimary = PrefsStore.isRelatedSearchEnabled
    private var savedToggleSecondary = PrefsStore.isRelatedDistanceSearchEnabled
    val distanceTextValues: ObservableField<ArrayList<String>> = ObservableField(ArrayList(Distance.getTextValues()))
    val selectedDistanceText = ObservableField(Distance.DISTANCE_1000.textValue)

    val distanceListener: SectionSeekBar.OnLabelSelectedListener = object  : SectionSeekBar.OnLabelSelectedListener{
        override fun onLabelSelected(value: String) {
            // A label with no matching Distance is ignored, so neither searchParams nor the
            // changed flag is touched.
            val distance = Distance.getDistanceByTextValue(value) ?: return
            searchParams?.distance = distance.value
            checkFiltersChanged()
        }

    }

    init {

        propertiesSubscription = LocationManager.getCities().subscribe { properties ->
            properties?.let { propertiesAdapter.set(EmptyListHolder())}
        }

        statesSubscription = LocationManager.getStates().subscribe { states ->
            states?.let { statesAdapter.set(StringMapHolder().apply { values = states })}
        }

        LocationManager.watchStateCode(stateSubject)
        // Both country watchers get the same subject, so each onNext from setProfile reaches both.
        LocationManager.watchCountrySelection(countrySubject)
        LocationManager.watchCountryCode(countrySubject)
        // Skips the empty placeholder profile and takes only the first real one, so setProfile
        // runs once from here.
        setDisposable(ProfileManager.observeProfile().filter(ProfileNotEmptyPredicate).take(1).subscribe { setProfile(it) })

        // Seeds the toggles from stored preferences; the observers in subscribeToState write later
        // changes back.
        cityFilterEnabled.set(PrefsStore.isRelatedSearchEnabled)
        verifiedFilterEnabled.set(PrefsStore.isRelatedDistanceSearchEnabled)
    }

    private object ProfileNotEmptyPredicate : (Profile) -> Boolean {
        override fun invoke(p1: Profile) = p1 != Profile.EMPTY_PROFILE
    }

    override fun saveSearchParams() {
        if(filtersChanged.get()){

            // The analytics compare against lastSearchParams before they are overwritten below, so
            // this block must stay ahead of those assignments.
            getProfile()?.let {
                if (it.lastSearchParams.ageFrom != ageFrom || it.lastSearchParams.ageTo != ageTo)
                    AnalyticsManager.logAgeFilter(ageFrom, ageTo, cityFilterEnabled.get())
                if (!(it.lastSearchParams.distance == searchParams?.distance))
                    AnalyticsManager.logDistanceFilter(searchParams?.distance ?: 0)
                // Unlike the other events, this compares with the construction-time toggle value
                // rather than the profile.
                if (verifiedFilterEnabled.get() != savedToggleSecondary)
                    AnalyticsManager.logExceedDistanceFilter(verifiedFilterEnabled.get())
                if(it.lastSearchParams.race != searchParams?.race)
                    AnalyticsManager.logEthnicityFilter(searchParams?.race);
            }

            getProfile()?.lastSearchParams?.ageFrom = ageFrom
            getProfile()?.lastSearchParams?.ageTo = ageTo
            searchParams?.run {
                ageFrom = this@SearchFilterViewModel2.ageFrom
                ageTo = this@SearchFilterViewModel2.ageTo
                // The location comes from the profile's saved params, or becomes empty when that
                // is null.
                getProfile()?.lastSearchParams?.location?.let {location = it} ?: run { location = "" }
                // Inside searchParams.run, distance is searchParams.distance, so this copies it
                // into the profile.
                getProfile()?.lastSearchParams?.distance = distance
            }
            super.saveSearchParams()
        } else {
            // Nothing differs from the saved params, so nothing is saved and only resetNavigation
            // runs.
            resetNavigation()
        }
    }

    /**
     * For example, setAgeRange(25, 40) shows "25 - 40", stores both bounds and refreshes the
     * changed flag.
     */
    fun setAgeRange(from: Int, to: Int) {
        ageRangeText.set("$from - $to")
        ageFrom = from
        ageTo = to
        checkFiltersChanged()
    }

    override fun checkFiltersChanged() {
        // True when any of the eleven comparisons differs: nine saved search fields against the
        // current values, plus both toggles against their construction-time values. Moving only
        // the distance label away sets it true, and moving it back clears it.
        filtersChanged.set(
            getProfile()?.lastSearchParams?.distance != searchParams?.distance ||
                    savedTogglePrimary != cityFilterEnabled.get() ||
                    savedToggleSecondary != verifiedFilterEnabled.get() ||
                    getProfile()?.lastSearchParams?.ageFrom != ageFrom ||
                    getProfile()?.lastSearchParams?.ageTo != ageTo ||
                    getProfile()?.lastSearchParams?.goal != searchParams?.goal ||
                    getProfile()?.lastSearchParams?.pets != searchParams?.pets ||
                    getProfile()?.lastSearchParams?.religion != searchParams?.religion ||
                    getProfile()?.lastSearchParams?.covidStatus != searchParams?.covidStatus ||
                    getProfile()?.lastSearchParams?.isVerified != searchParams?.isVerified ||
                    getProfile()?.lastSearchParams?.race != searchParams?.race
        )
    }

    override fun setProfile(profile: Profile) {
        super.setProfile(profile)

        // The fields are filled only once the profile info arrives, because the country title
        // needs its available-country list.
        ProfileManager.observeProfileInfo(profile).take(1).subscribe { info ->

            ageFrom = profile.lastSearchParams.ageFrom
            ageTo = profile.lastSearchParams.ageTo
            ageFromObservable.set(ageFrom)
            ageToObservable.set(ageTo)

            ageRangeText.set("${profile.lastSearchParams.ageFrom} - ${profile.lastSearchParams.ageTo}")

            // A saved distance with no matching Distance entry falls back to the DISTANCE_1000
            // label.
            selectedDistanceText.set(Distance.getDistanceByValue(profile.lastSearchParams.distance)?.textValue
                ?: Distance.DISTANCE_1000.textValue)

            val country = profile.lastSearchParams.country
            searchParams?.stateCode

            // lastLocation is filled from searchParams only when the stored preference is empty.
            if (lastLocation == "")  {
                lastLocation = searchParams?.location ?: ""
            }

            countrySubject.onNext(country)
            LocationManager.selectedCountry = country

            (info.availableCountry?.lastOrNull { it.id?.startsWith(country) == true }
                ?: Property(country, country, "")).let { countryTitle.set(it.title) }

            // States load only for the exact code "USA", while cities load for every country.
            if (country == "USA")
                loadStates()

            loadCities()
            // Shows the global notice when the profile's geo country code is in
            // secondaryCountryCodes, and the USA notice otherwise.
            regionNotice.set(if(LocationManager.secondaryCountryCodes.contains(profile.geo.countryCode)) app.getString(R.string.questionnaire_region_global) else app.getString(R.string.questionnaire_region_usa))
        }
    }

    private fun loadCities() {
        val location = searchParams?.location ?: ""

        // With an empty location, no subscription is made: the list size becomes 0 and
        // locationError is set.
        if (!location.isEmpty()) {
            // Drops any earlier city subscription so that only one runs at a time.
            citiesSubscription?.dispose()
            // Each city list passes through, and the stream completes after the first list with an
            // entry that contains the location, ignoring case, or parses as a number of at least
            // 90000. For example, the location "york" stops at a list that holds "New York".
            citiesSubscription = LocationManager.getCities().takeUntil {
                    return@takeUntil it.any {
                    if ( it != null )
                        it.contains(location, true) || it.toLongOrNull() != null && it.toLongOrNull()!! >= 90000
                    else false
                }
            }.subscribe{
                it.let{
                    // Each received list records the current location as lastLocation and
                    // publishes the list's size.
                    lastLocation = searchParams?.location ?: ""
                    locationListSize.set(it.size)
                    val adapter = EmptyListHolder()
                    propertiesAdapter.set(adapter)
                }
            }
        } else {
            locationListSize.set(0)
            val error = app.resources.getString(R.string.search_error_empty_location)
            locationError.set(error)
        }
    }

    private fun loadStates() {
        // The state selector is shown whenever loadStates runs, even when the state code turns out
        // empty.
        stateSelectorVisible.set(true)
        val state = searchParams?.stateCode ?: ""
        if (!state.isEmpty()) {
            searchParams?.run {
                stateCode?.let {
                    // Pushes the code to the watched subject, then maps it once through the states
                    // map; a code missing from the map leaves stateCode unchanged.
                    stateSubject.onNext(it)
                    LocationManager.getStates()
                        .take(1)
                        .subscribe { states -> states[it]?.let { state ->
                            searchParams?.stateCode = state
                        }}
                }
            }
        } else {
            stateError.set(app.getString(R.string.search_error_empty_state))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // These subscriptions are not in `subscriptions`, so they are disposed here.
        propertiesSubscription?.dispose()
        statesSubscription?.dispose()
        citiesSubscription?.dispose()
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // The loading flag is true only while the latest view event has type LOADING.
        subscriptions.addDisposable(LocationManager.getViewEvents().subscribe { viewEvent -> loadingState.set(viewEvent.eventType === ViewEvent.EventType.LOADING) })

        // Each toggle change rechecks the changed flag and stores the new value in PrefsStore.
        subscriptions.addDisposable(cityFilterEnabled.observeBoolean {
            checkFiltersChanged()
            PrefsStore.isRelatedSearchEnabled = cityFilterEnabled.get()
        })

        subscriptions.addDisposable(verifiedFilterEnabled.observeBoolean {
            checkFiltersChanged()
            PrefsStore.isRelatedDistanceSearchEnabled = verifiedFilterEnabled.get()
        })
    }
}
