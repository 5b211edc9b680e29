/*
 * Drives the COVID status step of a post-registration funnel. The status list comes from the
 * dictionaries of the pending action. The adapter reports taps into the selection state. Saving
 * passes the chosen status's raw property to the base class's loadProfile and moves the funnel on.
 * The profile-loaded callback then writes the status into the profile, prefs and the update
 * fields.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.CovidStatusAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.CovidStatusTypeModel
import com.priteno.model.enums.CovidStatusType
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView

class CovidStatusViewModel(application: Application) : ProfileBaseVM(application) {

    private var allStatuses = arrayListOf<CovidStatusTypeModel>()
    private var selectedStatus: CovidStatusTypeModel? = null

    val hasSelectedStatus = ObservableBoolean(false)
    val selectedStatusText = ObservableField<String>()

    /**
     * A null tap clears hasSelectedStatus but leaves selectedStatusText at its last value.
     */
    val statusAdapter = CovidStatusAdapter { status ->
        selectedStatus = status
        hasSelectedStatus.set(status != null)
        status?.type?.run { selectedStatusText.set(app.getString(textId)) }
    }

    fun loadStatuses() {
        // If the pending action or any link in this chain is null, the function returns early, so
        // both allStatuses and the adapter keep their previous contents.
        allStatuses = pendingAction?.profileDictionaries?.fields?.covidStatus
                ?.map { CovidStatusTypeModel(CovidStatusType.fromId(it.id), it) }
                ?.toCollection(ArrayList()) ?: return

        // UNKNOWN and VACCINATED_NOT_TO_SAY stay in allStatuses, so selectDefaultStatus can still
        // find the latter, but they are never offered in the list.
        statusAdapter.items = allStatuses.filter {
            it.type != CovidStatusType.UNKNOWN && it.type != CovidStatusType.VACCINATED_NOT_TO_SAY
        }
    }

    @SuppressLint("CheckResult")
    fun saveSelectedStatus() {
        selectedStatus?.run { loadProfile(rawProperty) }
        // Navigation happens even when nothing is selected, because only the loadProfile call
        // depends on selectedStatus.
        pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.COVID_STATUS)
    }

    fun selectDefaultStatus() {
        selectedStatus = allStatuses.find { it.type == CovidStatusType.VACCINATED_NOT_TO_SAY }
        selectedStatus?.type?.run { selectedStatusText.set(app.getString(textId)) }
        // The skip is reported before saving, with a null property if the default status is absent
        // from allStatuses.
        pendingAction?.skipCurrentPage(selectedStatus?.rawProperty)
        saveSelectedStatus()
    }

    override fun onProfileLoaded(profile: Profile, property: Property) {
        val fields = hashMapOf<String, String?>()
        // A null property id leaves fields empty, but updateProfile is still called.
        property.id?.run {
            profile.covidStatus = this
            PrefsStore.setFunnelCovidStatus(this)
            fields[UpdateField.COVID_STATUS.field] = property.id
        }

        ProfileManager.updateProfile(profile, fields)
        // The skip default is not logged. A null id differs from that id, so it is logged.
        if (property.id != CovidStatusType.VACCINATED_NOT_TO_SAY.id) {
            AnalyticsManager.logCovidStatus(property, ActionStatus.SUCCESS)
        }
    }
}
