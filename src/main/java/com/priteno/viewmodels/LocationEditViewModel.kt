package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable
import androidx.databinding.ObservableField
import com.priteno.adapters.StringListAdapter
import com.priteno.managers.LocationManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Geo
import com.priteno.server.model.profile.GeoValue
import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.utils.SimpleTextWatcher
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class LocationEditViewModel(application: Application): BaseProfileViewModel(application), StringListAdapter.OnStringSelectedListener, SimpleTextWatcher.AfterTextChangedCallback{

    private var selectedLocation: Geo? = null

    var searchQuery = ""

    private val cityTextSubject = PublishSubject.create<String>()

    val adapter = StringListAdapter(this)

    val simpleTextWatcher = SimpleTextWatcher(this)

    val cityText = ObservableField("")

    init {
        // Works on a copy, so the city and location edits below change that copy and not the geo
        // object the profile stream emitted.
        ProfileManager.observeProfile().take(1L)
                .map { it.geo }
                .subscribe({ updateProfile(it.copy()) })
    }

    override fun refreshData() {
        // With nothing selected no update is pushed, but navigation is still reset.
        selectedLocation?.let { updates.onNext(ProfileUpdateField(title, GeoValue(it))) }
        resetNavigation()
    }

    /**
     * If no location is loaded yet, the chosen city is dropped and refreshData still runs.
     */
    override fun onStringSelected(city: String) {
        selectedLocation?.city = city
        selectedLocation?.location = city
        refreshData()
    }

    fun onLocationButtonClick() {
        LocationManager.fetchGeoLocation()?.subscribe(::onLocationDetected, Throwable::printStackTrace)
    }

    override fun afterTextChanged(s: Editable) {
        cityTextSubject.onNext(s.toString().trim())
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // searchQuery is read once, when subscribing, so later changes to it do not reach this
        // search.
        subscriptions.addDisposable(LocationManager.searchLocations(cityTextSubject, searchQuery)
                .subscribe({ applyLocations(it) }, { }))
    }

    private fun onLocationDetected(geoLocation: Geo) {
        progressVisible.set(true)
        selectedLocation = geoLocation
        adapter.setItems(listOf(geoLocation.location))
    }

    /**
     * An empty list clears the adapter, leaves the location unchanged and hides progress.
     * Otherwise the first result becomes the location.
     */
    private fun applyLocations(locations: List<String>) {
        adapter.setItems(locations)
        if (locations.isNotEmpty()){
            selectedLocation?.location = locations[0]
        }
        progressVisible.set(locations.isNotEmpty())
    }

    private fun updateProfile(geo: Geo) {
        selectedLocation = geo
    }
}
