/*
 * Feeds a safety tip list that switches between two row lists, both built once from
 * SafetyTip.entries: tips flagged isDigitalTip and all the others. Nothing is shown until the
 * first non-empty profile arrives. That profile sets the adapter's gender, adds one footer row to
 * each list and shows the digital tips. selectTips and selectMatches swap the adapter between the
 * two lists and keep the two flags opposite to each other.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.SafetyTipAdapter
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList

@SuppressLint("CheckResult")
class TipsViewModel(app: Application) : BaseViewModel2(app) {

    private val digitalTipItems: ArrayList<SafetyTipAdapter.ListRow> = SafetyTipAdapter.SafetyTip.entries.filter { it.isDigitalTip }.map { SafetyTipAdapter.ListRow.TipRow(it) }.toArrayList()
    private val otherItems: ArrayList<SafetyTipAdapter.ListRow> = SafetyTipAdapter.SafetyTip.entries.filter { !it.isDigitalTip }.map { SafetyTipAdapter.ListRow.TipRow(it) }.toArrayList()
    val adapter = SafetyTipAdapter()
    val tipsSelected = ObservableBoolean(true)
    val matchesSelected = ObservableBoolean()

    init {
        ProfileManager.observeProfile().filter(ProfileNotEmptyPredicate).take(1).subscribe({
            adapter.gender = it.profileGender
            // Each footer is added only once, because take(1) ends the subscription after the
            // first profile.
            digitalTipItems.add(SafetyTipAdapter.ListRow.FooterRow())
            otherItems.add(SafetyTipAdapter.ListRow.FooterRow())
            adapter.items = digitalTipItems
        })
    }

    private object ProfileNotEmptyPredicate : Function1<Profile, Boolean> {
        override fun invoke(profile: Profile): Boolean {
            return profile != Profile.EMPTY_PROFILE
        }

    }

    fun selectTips() {
        // A repeated tap on the tab that is already active returns early and leaves the adapter
        // unchanged.
        if (!tipsSelected.get()) {
            tipsSelected.set(true)
            matchesSelected.set(false)
            adapter.items = digitalTipItems
        }
    }

    fun selectMatches() {
        if (!matchesSelected.get()) {
            tipsSelected.set(false)
            matchesSelected.set(true)
            adapter.items = otherItems
        }
    }

}
