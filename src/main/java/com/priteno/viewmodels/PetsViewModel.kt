package com.priteno.viewmodels

import com.priteno.R

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.PetAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ProfileManager
import com.priteno.model.PetModel
import com.priteno.model.enums.PetType
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.utils.GridSpacingDecoration2
import com.priteno.utils.PrefsStore
import com.priteno.utils.PropertyListUtils
import com.priteno.views.PostRegAnimationView

class PetsViewModel(application: Application) : ProfileBaseVM(application) {

    private var selectedPet: PetModel? = null
    val hasPet = ObservableBoolean()
    val decoration = GridSpacingDecoration2(app, R.dimen.decoration, 2)
    /**
     * A null selection clears the pet and sets hasPet to false.
     */
    val adapter = PetAdapter {
        selectedPet = it
        hasPet.set(it != null)
    }
    val petName = ObservableField<String>()

    fun loadPets(){
        // Returns without touching the adapter if any step yields null. NOT_GIVEN entries are
        // never shown.
        val pets = pendingAction?.profileDictionaries?.fields?.pets?.let { PropertyListUtils.translateTitles(app, it)?.map { PetModel(PetType.fromId(it.id), it) }?.filter { it.type != PetType.NOT_GIVEN } } ?: return
        adapter.pets = pets
    }

    fun savePetSelection(){
        // Navigation moves on even when no pet was chosen.
        selectedPet?.let { loadProfile(it.rawProperty) }

        pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.PETS)
    }

    override fun onProfileLoaded(profile: Profile, property: Property) {
        val map = hashMapOf<String, String?>()
        // With a null id the profile, prefs and map stay unchanged, yet the title is set, the
        // update is still sent and analytics logs an empty id.
        property.id?.let {
            profile.pets = it
            PrefsStore.setFunnelPets(it)
            map[UpdateField.PETS.field] = property.id
        }
        petName.set(property.title)
        ProfileManager.updateProfile(profile, map)

        AnalyticsManager.logPetSelected(property.id ?: "")
    }
}
