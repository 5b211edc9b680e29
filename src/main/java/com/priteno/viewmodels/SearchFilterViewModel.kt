/*
 * Holds the state of a search filter screen: a working SearchParams built from the profile's last
 * search parameters, plus observable texts and flags bound to the view. setProfile has to run
 * first, since it creates searchParams and fills the summary texts. Each load*Options method opens
 * a property dialog preselected from searchParams. The dialog's result returns through onResult,
 * which checks the LIKE_BOOK_FILTER permission before FilterResultCallback applies it or starts
 * payment. checkFiltersChanged compares the working values with the profile's stored ones,
 * saveSearchParams writes them back through ProfileManager, and subscribeToState keeps
 * filtersLocked and covidFilterEnabled in step with permission, split and config streams.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.dialogs.PropertyDialogConfig
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.SplitManager
import com.priteno.model.RelationTypeModel
import com.priteno.model.SearchParams
import com.priteno.model.getCovidStatusListString
import com.priteno.model.getPetsListString
import com.priteno.model.getPropertyCovidStatusList
import com.priteno.model.enums.CovidStatusType
import com.priteno.model.enums.LookingForType
import com.priteno.model.enums.PetType
import com.priteno.model.enums.analytics.FilterPremiumProperty
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.RequestKey
import com.priteno.server.model.profile.SplitType
import com.priteno.toArrayList
import com.priteno.utils.PropertyListUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions

/**
 * Subclasses supply the rest of BaseViewModel2's contract; onResult is final here, so every dialog
 * result goes through the same permission check.
 */
@SuppressLint("CheckResult")
abstract class SearchFilterViewModel(application: Application) : BaseViewModel2(application) {


    // Each filter option covers one or more profile race ids (mappingIds).
    enum class RaceType(
        val id: String,
        val raceStringId: Int,
        val mappingIds: List<String>,
    ) {
        /**
         * Filter ids differ from profile race ids: WHITE has filter id "2" but matches profile ids
         * "1", "5" and "7", and a profile id found in no mappingIds maps to no type.
         */
        BLACK("1", R.string.little_mermaid_race_1, listOf("3")),
        WHITE("2", R.string.little_mermaid_race_2, listOf("1", "5", "7")),
        ASIAN("3", R.string.little_mermaid_race_3, listOf("2", "6"));

        companion object{
            /**
             * The mappingIds lists do not overlap, so at most one entry matches; an unmapped id
             * gives null.
             */
            fun findByMappingId(mappingId: String): RaceType? = entries.find { type ->
                type.mappingIds.contains(mappingId)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Null until setProfile runs; before that, saveSearchParams skips the write but still resets
     * navigation.
     */
    private var profile: Profile? = null
    /**
     * Working filter values changed by FilterResultCallback and toggleVerifiedOnly; only
     * setProfile replaces the whole object, and it stays null before that.
     */
    internal var searchParams: SearchParams? = null
        private set
    private var disposable: Disposable? = null
    /**
     * True while the LIKE_BOOK_FILTER permission is not held; both payment helpers start the flow
     * only when it is set.
     */
    val filtersLocked = ObservableBoolean()
    val filtersChanged = ObservableBoolean()
    val relationshipText = ObservableField("")
    val religionText = ObservableField("")
    val petsText = ObservableField("")
    val covidStatusText = ObservableField("")
    val verifiedOnly = ObservableBoolean()

    /**
     * Private and never reassigned, so every payment flow started from this class uses
     * USE_PREMIUM_FILTERS.
     */
    private var filterMode = PaymentManager.PaymentTarget.USE_PREMIUM_FILTERS
    val covidFilterEnabled = ObservableBoolean()
    val raceText = ObservableField("")

    open fun saveSearchParams() {
        profile?.apply {
            lastSearchParams.goal = searchParams?.goal
            lastSearchParams.religion = searchParams?.religion
            lastSearchParams.pets = searchParams?.pets
            lastSearchParams.isVerified = searchParams?.isVerified ?: false
            lastSearchParams.race = searchParams?.race
            // Sorting makes the saved list independent of the order of selection; with the covid
            // filter off, an empty list is saved whatever searchParams holds.
            lastSearchParams.covidStatus = if (covidFilterEnabled.get()) searchParams?.covidStatus?.sorted()?.let { it.toArrayList() } else ArrayList()
            searchParams?.also {
                ProfileManager.applySearchParams(this, it)
            }
        }
        resetNavigation()
    }

    /**
     * Sets filtersChanged when any of the seven fields differs from the profile's saved values,
     * using equals through !=. Before setProfile both sides are null, so the result is false.
     */
    internal open fun checkFiltersChanged() = filtersChanged.set(profile?.lastSearchParams.let {
        it?.distance != searchParams?.distance ||
                it?.goal != searchParams?.goal ||
                it?.pets != searchParams?.pets ||
                it?.religion != searchParams?.religion ||
                it?.covidStatus != searchParams?.covidStatus ||
                it?.isVerified != searchParams?.isVerified ||
                it?.race != searchParams?.race
    })

    fun getProfile() = profile

    fun loadCovidStatusOptions() {
        // The extension is called on the nullable searchParams, and each emission opens a new
        // dialog.
        searchParams.getPropertyCovidStatusList().apply {
            subscribe { selectedStatuses ->
                PropertyListUtils
                    .getCovidStatusProperties(app)
                    .filter {
                        // VACCINATED_NOT_TO_SAY is never offered as a filter option.
                        it.id != CovidStatusType.VACCINATED_NOT_TO_SAY.id
                    }
                    .toArrayList()
                    .let {
                        // selectedStatuses must be non-null, because the !! throws otherwise. They
                        // become the dialog's preselected items, and the result comes back under
                        // key COVID_STATUS.
                        DialogManager.showConfiguredDialog(
                            PropertyDialogConfig(
                                app.getString(R.string.filter_dialog_covid_item),
                                RequestKey.COVID_STATUS.toString(),
                                it,
                                dismissable = true,
                                maxSelections = R.drawable.ic_covid_status,
                                extraItems = selectedStatuses!!.toArrayList(),
                            )
                        )
                        AnalyticsManager.logLikebookFilterPremium(FilterPremiumProperty.COVID)
                    }
            }
        }
    }

    fun loadRaceOptions() {
        ProfileManager
            .observeDictionaries()
            .take(1)
            .subscribe {
                // Only the first dictionary emission is used. Without a race field no dialog
                // opens, yet the analytics event below is still logged.
                if (it.fields.race != null) {
                    val selected = arrayListOf<Property>()

                    // Options come from RaceType, not from the dictionary. A type is preselected
                    // when any saved race id is in its mappingIds, e.g. saved ids "5" and "6"
                    // preselect WHITE and ASIAN.
                    RaceType.entries.map { raceType ->
                        Property().apply {
                            title = app.getString(raceType.raceStringId)
                            id = raceType.id
                        }.also { property ->
                            if (searchParams?.race?.any { it in raceType.mappingIds } == true) {
                                selected.add(property)
                            }
                        }
                    }.also { races ->
                        DialogManager.showConfiguredDialog(
                            PropertyDialogConfig(
                                app.getString(R.string.race),
                                RequestKey.RACE.toString(),
                                races.toArrayList(),
                                dismissable = true,
                                maxSelections = R.drawable.ic_ethnicity,
                                extraItems = selected
                            )
                        )
                    }
                }
                AnalyticsManager.logLikebookFilterPremium(FilterPremiumProperty.ETHNICITY)
            }
    }

    fun loadPetOptions() {
        ProfileManager.observeDictionaries().take(1).subscribe { dictionary ->
            dictionary.fields.pets?.let { allPets ->
                val filteredPets = allPets.filter { it.id != PetType.NOT_GIVEN.id }

                // Preselection is drawn from filteredPets, so NOT_GIVEN is never offered or
                // preselected. If the dictionary has no pets, the dialog is skipped but the event
                // at the end is still logged.
                val selectedPets = filteredPets.filter { searchParams?.pets?.contains(it.id) == true }
                DialogManager.showConfiguredDialog(
                    PropertyDialogConfig(
                        app.getString(R.string.pets),
                        RequestKey.PETS.toString(),
                        ArrayList(filteredPets),
                        dismissable = true,
                        maxSelections = R.drawable.ic_filter_pets,
                        extraItems = selectedPets.toArrayList(),
                    )
                )
            }
            AnalyticsManager.logLikebookFilterPremium(FilterPremiumProperty.PETS)
        }
    }

    open fun setProfile(profile: Profile) {
        this.profile = profile
        // searchParams is built here, before the calls below that take it as receiver; this is the
        // only place it is assigned.
        this.searchParams = SearchParams.fromLookingFor(profile.lastSearchParams)
        this.profile?.let {
            // Only the first profile info emission is passed to UserGoalHandler.
            ProfileManager.observeProfileInfo(it).take(1).subscribe(UserGoalHandler(this@SearchFilterViewModel))
        }
        searchParams.getPetsListString().let { petsText ->
            petsText.subscribe(SetStringLambda(this@SearchFilterViewModel))
        }
        ProfileManager.observeDictionaries().take(1)
            .subscribe(ReligionFilterMapper(this@SearchFilterViewModel))
        searchParams.getCovidStatusListString().let { covidStatusText ->
            covidStatusText.subscribe(CodeErrorSetter(this@SearchFilterViewModel)::invoke)
        }
        // Saved profile race ids are folded into filter types in first-seen order, skipping
        // duplicates and unmapped ids: ids "5", "1", "3" give WHITE then BLACK, joined with ", ".
        // raceText is left untouched when race is null.
        searchParams?.race?.let { race ->
            val raceTypes = mutableListOf<RaceType>().apply {
                race.forEach { raceElement ->
                    val raceType = RaceType.findByMappingId(raceElement)
                    if (raceType != null && !contains(raceType)) {
                        add(raceType)
                    }
                }
            }
            raceText.set(raceTypes.distinct().joinToString { raceType -> app.getString(raceType.raceStringId) })
        }

        verifiedOnly.set(profile.lastSearchParams.isVerified)

    }

    fun loadRelationshipOptions() {
        ProfileManager.observeDictionaries().take(1).subscribe { dictionary ->
            dictionary?.fields?.lookingFor?.let { lookingFor ->
                lookingFor.map { RelationTypeModel(LookingForType.fromId(it.id), it) }
                    .filter {
                        // UNKNOWN, OTHER and RATHER_NOT_SAY are not offered; FilterResultCallback
                        // adds RATHER_NOT_SAY back when every option is chosen.
                        it.type != LookingForType.UNKNOWN &&
                                it.type != LookingForType.OTHER &&
                                it.type != LookingForType.RATHER_NOT_SAY
                    }
                    .map {
                        // apply changes the dictionary's own Property object, replacing its title
                        // with the localized text of its type.
                        it.rawProperty.apply { title = app.getString(it.type.textId) }
                    }
                    .run { fun Property.isSelected() = searchParams?.goal?.contains(this.id)==true
                        DialogManager.showConfiguredDialog(
                            PropertyDialogConfig(
                                app.getString(R.string.filter_dialog_relationship_title),
                                RequestKey.RELATIONSHIP.toString(),
                                toArrayList(),
                                dismissable = true,
                                maxSelections = R.drawable.ic_relationship,
                                extraItems = filter { it.isSelected() }.toArrayList(),
                                )
                        )
                    }
            }
            AnalyticsManager.logLikebookFilterPremium(FilterPremiumProperty.DATING_GOAL)
        }
    }

    fun loadReligionOptions() {
        // If getReligionProperties returns null, no dialog opens; the religion event is logged
        // either way.
        ProfileManager.observeDictionaries().take(1).subscribe { dictionary ->
            PropertyListUtils.getReligionProperties(
                app.applicationContext,
                dictionary?.fields?.religion,
                false,
            )?.let { religions ->
                val selectedReligions = religions.filter { searchParams?.religion?.contains(it.id) == true }
                DialogManager.showConfiguredDialog(
                    PropertyDialogConfig(
                        app.getString(R.string.filter_dialog_religion_title),
                        RequestKey.RELIGION.toString(),
                        religions,
                        dismissable = true,
                        maxSelections = R.drawable.ic_filter_religion,
                        extraItems = selectedReligions.toArrayList(),
                    )
                )
            }
            AnalyticsManager.logLikebookFilterPremium(FilterPremiumProperty.RELIGION)
        }
    }

    fun toggleVerifiedOnly() {
        PaymentManager.takeFromPermissions(
            PaymentPermissions.LIKE_BOOK_FILTER,
            1,
        ).subscribe{
            // The switch flips at once even without access. In that case searchParams.isVerified
            // stays unchanged, and the next permission emission in subscribeToState resets
            // verifiedOnly from it.
            val hasAccess = it
            val currentState = verifiedOnly.get().not()
            verifiedOnly.set(currentState)

            if (!hasAccess) {
                // After 500 ms on the main thread the payment flow starts, but only if filters are
                // still locked at that moment.
                Handler(Looper.getMainLooper()).postDelayed({
                    applyPremiumFiltersLater()
                }, 500)
            } else {
                searchParams?.apply {
                    isVerified = currentState
                }
                checkFiltersChanged()
            }
            // Logged whenever the switch turns on, with or without access.
            if(currentState) {
                AnalyticsManager.logLikebookFilterPremium(FilterPremiumProperty.VERIFIED_ONLY)
            }
        }
    }
    /**
     * Subclasses hand over one subscription, which onCleared disposes.
     */
    protected fun setDisposable(subscription: Disposable?) {
        disposable = subscription
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    /**
     * Final, so every dialog result from any subclass passes the LIKE_BOOK_FILTER check with count
     * 1 before FilterResultCallback applies it.
     */
    final override fun onResult(result: Bundle) {
        PaymentManager.takeFromPermissions(
            PaymentPermissions.LIKE_BOOK_FILTER,
            1,
        ).subscribe(FilterResultCallback(result, this)::invoke)
    }


    override fun subscribeToState() {

        // Each permission emission sets filtersLocked to its negation and resyncs the switch from
        // searchParams; errors go to the empty consumer.
        subscriptions.addDisposable(
            PaymentManager.observePermission(PaymentPermissions.LIKE_BOOK_FILTER).subscribe({
                filtersLocked.set(it.not())
                searchParams?.apply {
                    verifiedOnly.set(isVerified)
                }
            }, Functions.emptyConsumer())
        )

        // combineLatest emits only after both the split group and the funnel flag have emitted,
        // then on each change. GroupVersionCovidCheck turns each pair into the covidFilterEnabled
        // value.
        subscriptions.addDisposable(
            Observable.combineLatest(
                SplitManager.observeGroupVersion(SplitType.POST_REG_COVID_STEP),
                ConfigManager.observeCovidFunnelAvailable(),
                GroupVersionCovidCheck
            ).subscribe(
                {
                    BindingUtils.setObservableBoolean(it, covidFilterEnabled)
                },
            )
        )
    }

    /**
     * Called from toggleVerifiedOnly after its delay; filtersLocked is read when this runs, not
     * when the toggle happened.
     */
    private fun applyPremiumFiltersLater() {
        if (filtersLocked.get()){
            PaymentManager.startPaymentFlow(filterMode)
        }
    }

    /**
     * FilterResultCallback calls this on a false result; nothing happens while filters are
     * unlocked.
     */
    internal fun applyPremiumFilters() {
        if (filtersLocked.get()) {
            PaymentManager.startPaymentFlow(filterMode)
        }
    }

}
