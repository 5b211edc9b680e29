/*
 * Fetches the device's geo location, shows it as "city, country", and saves it to the profile's
 * search parameters when the user confirms. Fetched geos flow into a BehaviorSubject that feeds
 * the location text. Saving reads the current profile and the subject's latest geo together.
 * lastGeo keeps the fetched value so analytics can tell an accepted default from a manual change.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.LocationManager
import com.priteno.managers.ProfileManager
import com.priteno.model.SearchParams
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.profile.Geo
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.UpdateField
import com.priteno.views.PostRegAnimationView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult")
class LocationViewModel2(application: Application) : ProfileBaseVM(application) {

    private var lastGeo: Geo? = null

    /**
     * BehaviorSubject replays the latest geo, so saveLocation's take(1) gets the current value
     * instead of waiting for a new emission.
     */
    val geoSubject: BehaviorSubject<Geo> = BehaviorSubject.create<Geo>()
    val locationText = ObservableField<String>()
    val loadingState = ObservableInt()

    init {
        geoSubject.map { "${it.city}, ${it.country}" }.subscribe(locationText::set, Throwable::printStackTrace)
        loadCurrentGeo()
    }

    private fun loadCurrentGeo() {
        LocationManager.fetchGeoLocation()?.subscribe({
            geoSubject.onNext(it)
            // A separate copy is kept so that a later equality check against the saved geo shows
            // whether it still matches what was fetched.
            lastGeo = it.copy()
        }, Throwable::printStackTrace)
    }

    fun saveLocation() {
        // Both sources take one item, so combineLatest emits at most once. If no geo has arrived
        // yet, it waits for the first one. Errors are dropped by the empty consumer.
        subscriptions.addDisposable(
                Observable.combineLatest(ProfileManager.observeProfile().take(1L), geoSubject.take(1),
                        BiFunction<Profile, Geo, Pair<Profile, Geo>> { a, b -> a to b })
                        .subscribe({ (profile, geo) ->
                            profile.lastSearchParams.country = geo.country
                            profile.lastSearchParams.location = geo.city

                            val fields = hashMapOf<String, String?>()
                            fields[UpdateField.LOCATION.field] = geo.city

                            val searchParams = SearchParams.fromLookingFor(profile.lastSearchParams)
                            ProfileManager.updateProfile(profile, fields, SearchProfileAction(profile, searchParams))
                            // Compared with ==, so a geo equal to the fetched one counts as
                            // DEFAULT and anything else counts as MANUAL.
                            AnalyticsManager.logLocation(if (lastGeo == geo) UserAction.DEFAULT else UserAction.MANUAL)
                            pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.LOCATION)
                        }, Functions.emptyConsumer()))
    }

    fun reloadGeo() {
        // If fetchGeoLocation returns null, the safe call makes this do nothing.
        loadCurrentGeo()
    }
}
