/*
 * Lets the user pick a dating goal. loadLookingFor fills the adapter from the profile dictionaries
 * and sets the current goal text. Each pick updates the label, loads the profile with the picked
 * property and, until the animation flag is set, navigates to the next page. onProfileLoaded marks
 * the property on the profile, stores it for the funnel and sends the update.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.RelationTypeAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.RelationTypeModel
import com.priteno.model.enums.LookingForType
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView

class LookingForViewModel(application: Application) : ProfileBaseVM(application) {

    val relationAdapter: RelationTypeAdapter
    val lookingForText: ObservableField<String> = ObservableField()
    val animationShown = ObservableBoolean(false)
    /**
     * Blocks a second navigateNext while the 300 ms delayed reset is still pending.
     */
    private var nextPending = false

    init {
        relationAdapter = RelationTypeAdapter { model ->
            lookingForText.set(this.app.resources.getString(model.type.textId))
            loadProfile(model.rawProperty)
            // Once animationShown is true, picks only update the label and the profile; they do
            // not navigate.
            if (!animationShown.get() && !nextPending) {
                nextPending = true
                pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.RELATIONSHIP)
                // The flag is set 300 ms later; picks within that window do not call
                // navigateNext again.
                Handler(Looper.getMainLooper()).postDelayed({
                    animationShown.set(true)
                    nextPending = false
                }, 300L)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadLookingFor() {
        val lookingFor = pendingAction?.profileDictionaries?.fields?.lookingFor
        // If no dictionaries are loaded, neither the list nor the label is set.
        if (lookingFor != null) {
            val list = lookingFor.map { entity ->
                RelationTypeModel(LookingForType.fromId(entity.id), entity)
            }.filter { model -> model.type !== LookingForType.UNKNOWN && model.type !== LookingForType.OTHER }
            relationAdapter.setRelationTypes(list)

            // Takes only the first profile and switches to its profile info, then sets the label
            // from it. Errors are dropped.
            ProfileManager.observeProfile().take(1L).switchMap(ProfileLookingForSwitcher::invoke)
                .subscribe(
                    { mapper -> lookingForText.set(mapper.lookingForText) },
                    IgnoreErrorHandler
                )
        }
    }

    override fun onProfileLoaded(profile: Profile, property: Property) {
        val fields = HashMap<String, String?>()
        val id = property.id
        if (id != null) {
            profile.lookingForProperty.put(id, true)
            PrefsStore.setFunnelLookingFor(id)
            val profileItemKey = UpdateField.LOOKING_FOR.field
            // The field key gets a "[]" suffix. For example, key k becomes "k[]", which maps to
            // the id.
            fields[profileItemKey + "[]"] = property.id
        }
        // Runs even when the property has no id. In that case it sends an empty field map.
        ProfileManager.updateProfile(profile, fields)
        AnalyticsManager.logDatingGoal(property)
    }
}
