/*
 * Drives a city search screen. Text typed into cityQuery is trimmed and pushed into queries, which
 * subscribeToState passes to LocationManager.searchLocations, and each result list replaces the
 * adapter's items. Because queries is a PublishSubject, text entered before subscribeToState runs
 * is never searched. Picking a row writes that city into the latest Geo held by geoSubject and
 * emits the same changed object back into it. If geoSubject holds no value yet, the update waits
 * for its first one.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.adapters.StringListAdapter
import com.priteno.managers.LocationManager
import com.priteno.observeField
import com.priteno.server.model.profile.Geo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class CitySearchViewModel(application: Application) : BaseViewModel2(application), StringListAdapter.OnStringSelectedListener {

    val queries = PublishSubject.create<String>()!!
    val cityAdapter = StringListAdapter(this)
    var geoSubject: BehaviorSubject<Geo> = BehaviorSubject.create()
    val cityQuery = ObservableField<String>("")
    val hasQuery = ObservableBoolean(false)

    init {
        cityQuery.observeField {
            if (it != null) {
                // hasQuery checks the untrimmed length, so a query of only spaces still counts as
                // a query.
                queries.onNext(it.trim())
                hasQuery.set(it.length > 0)
            }
        }
    }

    override fun onStringSelected(city: String) {
        subscriptions.addDisposable(geoSubject.map {
            it.city = city
            it
        }.take(1).subscribeOn(Schedulers.io()).doOnNext {
            resetNavigation()
        }.subscribe(geoSubject::onNext))
    }

    override fun subscribeToState() {
        subscriptions.addDisposable(LocationManager.searchLocations(queries, "").subscribe {
            cityAdapter.setItems(it)
        })
    }

    fun clearQuery() {
        cityQuery.set("")
    }

}
