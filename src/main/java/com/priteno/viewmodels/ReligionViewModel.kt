/*
 * Drives the religion picker. loadReligions reads the profile once and builds religion properties
 * from the pending action's dictionaries. It selects the profile's religion in the adapter and
 * subscribes ReligionChangeHandler to the page index. Each adapter selection schedules
 * ReligionSaveRunnable on the main thread after 300 ms. onProfileLoaded applies a religion to the
 * profile, saves its id in PrefsStore, sends the update and logs it.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.ReligionTypeAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.ReligionTypeModel
import com.priteno.observeInt
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.utils.PrefsStore
import com.priteno.utils.PropertyListUtils

class ReligionViewModel(application: Application): ProfileBaseVM(application) {
    val loading = ObservableBoolean(false)

    val religionAdapter = ReligionTypeAdapter {
        // A fresh Handler is made each time and nothing is removed, so every selection schedules
        // its own save.
        Handler(Looper.getMainLooper()).postDelayed(ReligionSaveRunnable(this, it), 300)
    }

    @SuppressLint("CheckResult")
    fun loadReligions() {
        ProfileManager.observeProfile().take(1).subscribe { profile ->
            this.pendingAction?.profileDictionaries?.fields?.religion?.let {
                PropertyListUtils.getReligionProperties(app, it, true)?.let { list ->
                    updateReligionList(this, list, profile.religion)
                    this.pendingAction?.currentPageIndex?.observeInt(ReligionChangeHandler(this))?.let {
                        this@ReligionViewModel.pauseSubscriptions.addDisposable(it)
                    }
                }
            }
        }
    }

    companion object {
        private fun updateReligionList(vm: ReligionViewModel, list: ArrayList<Property>, current: Property?) {
            with(vm.religionAdapter) {
                // indexOf gives -1 when current is null or not in the list.
                setSelectedPosition(list.indexOf(current))
                setReligionTypes(list.map { ReligionTypeModel(it) })
            }
        }
    }

    override fun onProfileLoaded(profile: Profile, religion: Property) {
        profile.religion = religion
        val updateProfileParams = HashMap<String, String>()
        val profileProperty = religion.id
        // Without an id, prefs are left untouched and updateProfile gets an empty map.
        if (profileProperty != null) {
            PrefsStore.setFunnelReligion(profileProperty)
            updateProfileParams.put(UpdateField.RELIGION.field, profileProperty)
        }
        ProfileManager.updateProfile(profile, updateProfileParams)
        // A null title is logged as an empty string.
        AnalyticsManager.logReligion(religion.title ?: "")
    }
}
