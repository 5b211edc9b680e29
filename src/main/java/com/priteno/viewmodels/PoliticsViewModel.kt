/*
 * Lets the user pick a political view on a page of the post-registration sequence and saves it to
 * the profile. loadPolitics fills the adapter from pendingAction's dictionaries. A tap stores the
 * choice, and confirmPolitic passes it to loadProfile and moves past the page. onProfileLoaded
 * writes the property back through ProfileManager, and selectDefaultPolitic skips the page using
 * the entry whose id is "15".
 */
package com.priteno.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.PoliticsTypeAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.PoliticsTypeModel
import com.priteno.model.enums.analytics.ActionStatus
import com.priteno.observeInt
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.UpdateField
import com.priteno.server.model.profile.Property
import com.priteno.toArrayList
import com.priteno.views.PostRegAnimationView

class PoliticsViewModel(application: Application) : ProfileBaseVM(application) {

    val visible = ObservableBoolean()
    /**
     * The tapped item is stored, and the confirm control shown, 300 ms later on the main thread.
     * Confirming within that window uses the previous selection.
     */
    val adapter = PoliticsTypeAdapter { data ->
        Handler(Looper.getMainLooper()).postDelayed({ selectedPolitic = data.rawProperty; visible.set(true) }, 300L)
    }

    private var allPolitics: List<Property> = ArrayList()
    private var selectedPolitic: Property? = null

    fun loadPolitics() {
        pendingAction?.profileDictionaries?.fields?.politics?.run {
            allPolitics = this
            // Ids "0" and "15" are left out of the shown list but stay in allPolitics, so
            // selectDefaultPolitic can still find "15".
            adapter.items = (filter { it.id != "0" && it.id != "15" }.map { PoliticsTypeModel(it) }.toArrayList())
            // Refreshes the adapter whenever the current page index points at the POLITICS page;
            // the subscription goes into pauseSubscriptions.
            pendingAction?.currentPageIndex?.observeInt { if (pendingAction?.run { pages.getOrNull(currentPageIndex.get()) } == PostRegAnimationView.PostRegPage.POLITICS) adapter.notifyDataSetChanged() }?.let { pauseSubscriptions.addDisposable(it) }
        }
    }

    fun confirmPolitic() {
        // With no selection, nothing is loaded, but navigation still happens.
        selectedPolitic?.run { loadProfile(this) }
        pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.POLITICS)
    }

    fun selectDefaultPolitic() {
        selectedPolitic = allPolitics.firstOrNull { it.id == "15" }
        pendingAction?.skipCurrentPage(selectedPolitic)
        confirmPolitic()
    }

    override fun onProfileLoaded(profile: Profile, property: Property) {
        profile.politics = property
        ProfileManager.updateProfile(profile, hashMapOf<String, String>().apply {
            // A null id leaves the update map empty.
            property.id?.run { put(UpdateField.POLITIC.field, this) }
        })
        // The default id "15" is not reported to analytics.
        if (property.id != "15") AnalyticsManager.logPoliticalAffiliation(property, ActionStatus.SUCCESS)
    }
}
