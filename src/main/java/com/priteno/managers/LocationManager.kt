/*
 * Holds the state, city and view-event streams for location pickers as Rx subjects, fed by
 * requests made through the base manager's `manager` client. Callers hand their input
 * PublishSubjects to the watch and search methods, which debounce, de-duplicate and filter the
 * text before switching to a load. Results reach subscribers through getStates, getCities and
 * getViewEvents. selectedCountry and selectedState are compared against incoming input so that a
 * value equal to them is not loaded again. When `manager` is null, each loader either does nothing
 * or returns null.
 */
package com.priteno.managers

import android.annotation.SuppressLint
import android.content.Context
import com.priteno.R
import com.priteno.server.model.ViewEvent
import com.priteno.server.model.profile.Geo
import com.priteno.server.model.viewEventsTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

object LocationManager : BaseSocketManager() {
    val primaryCountryCodes = setOf("USA", "GBR", "AUS")
    val secondaryCountryCodes = setOf("USA", "GBR", "CAN")

    /**
     * Starts as an empty map, so every subscriber gets an empty map at once; watchCountrySelection
     * depends on that empty value.
     */
    internal val statesSubject = BehaviorSubject.createDefault(LinkedHashMap<String, String>())
    private val citiesSubject = BehaviorSubject.createDefault(emptyList<String>())
    /**
     * A PublishSubject does not replay, so view events emitted before a subscription are lost to
     * that subscriber.
     */
    private val viewEventSubject = PublishSubject.create<ViewEvent>()

    var selectedCountry: String = ""
    var selectedState: String = ""

    @SuppressLint("CheckResult")
    override fun initialize(context: Context) {
        super.initialize(context)

        // On each AUTH event, stores the state of the first profile that passes
        // NotEmptyProfileFilter; a null state is stored as a single space.
        AuthManager.observeSessionEvents().subscribe(Consumer {
            when (it) {
                AuthManager.SessionEvent.AUTH -> {
                    ProfileManager.observeProfile()
                        .filter { NotEmptyProfileFilter(it) }
                        .take(1)
                        .subscribe(Consumer { profile ->
                            selectedState = profile.state ?: " "
                        })
                }
                else -> {}
            }
        })
    }

    fun getStates(): Observable<LinkedHashMap<String, String>> = statesSubject.hide()

    fun getCities(): Observable<List<String>> = citiesSubject.hide()

    fun getViewEvents(): Observable<ViewEvent> = viewEventSubject.hide()

    // Requests the state map for a country; an error yields an empty map.
    fun loadStateMap(countryCode: String) {
        manager?.run {
            // Request failures become an empty map before subscribe, so NoOpErrorHandler receives
            // no request errors.
            requestStates(countryCode)
                .map(StatesExtractor::invoke)
                .toObservable()
                .onErrorResumeNext(Observable.just(LinkedHashMap()))
                .subscribeOn(Schedulers.io())
                .doOnNext(StringMapEmitter(countryCode, this))
                .subscribe(EmptyMapConsumer::invoke, NoOpErrorHandler::invoke)
        }
    }

    /**
     * Builds but does not subscribe; watchStateCode's switchMap subscribes, and a failed request
     * yields an empty list.
     */
    internal fun loadCities(state: String): Observable<MutableList<String>>? {
        manager?.run {
            requestCitiesByState(state)
                .toObservable()
                .compose(viewEventsTransformer(viewEventSubject))
                .map(CitiesExtractor::invoke)
                .onErrorResumeNext(Observable.just(ArrayList()))
                .subscribeOn(Schedulers.io())
                .doOnNext(SetStateAndPublishCities(state))
                .run { return this }
        }
        return null
    }

    /**
     * Despite the name, this calls requestCities for the country and passes each resulting list,
     * with the country code, to SessionValueSaver.
     */
    internal fun loadStates(countryCode: String): Observable<MutableList<String>>? {
        manager?.run {
            requestCities(countryCode)
                .toObservable()
                .compose(viewEventsTransformer(viewEventSubject))
                .map(CitiesDataToCities::invoke)
                .onErrorResumeNext(Observable.just(ArrayList()))
                .subscribeOn(Schedulers.io())
                .doOnNext(SessionValueSaver(countryCode))
                .run { return this }
        }
        return null
    }

    /**
     * For example, typing "C", "CA", "CAN" within 500 ms loads only "CAN". "USA" is skipped
     * because watchCountrySelection handles it, and switchMap drops an unfinished load when a new
     * code arrives.
     */
    fun watchCountryCode(countryCode: PublishSubject<String>) {
        countryCode
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() && it != "USA" && it != selectedCountry }
            .switchMap { countryCode: String -> loadStates(countryCode) ?: Observable.empty() }
            .subscribe({ }, { })
    }

    /**
     * Skips the "empty city" placeholder string and the current selectedState. When context is
     * null, the placeholder check compares against null and rejects nothing.
     */
    fun watchStateCode(stateCode: PublishSubject<String>) {
        stateCode
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() && it != context?.resources?.getString(R.string.filter_empty_city) && it != selectedState }
            .switchMap { state ->
                loadCities(state) ?: Observable.empty()
            }
            .subscribe({ }, { })

    }

    /**
     * For example, ["Austin", "Dallas"] is published as [default label, "Austin", "Dallas"].
     * Without a context, nothing is published.
     */
    fun publishCities(cities: MutableList<String>) {
        context?.run {
            val list = ArrayList<String>()
            list.add(0, resources.getString(R.string.filter_city_default))
            list.addAll(cities)
            citiesSubject.onNext(list)
        }
    }

    /**
     * Queries need at least three characters and 300 ms of quiet. switchMap drops older suggestion
     * requests; a failed request or a missing client yields no suggestions for that query, and after
     * any other error the stream emits one empty list and completes.
     */
    fun searchLocations(location: PublishSubject<String>, countryCode: String): Observable<List<String>> =
        location
            .debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged()
            .filter { it.isNotEmpty() && it.length > 2 }
            .switchMap { manager?.requestGeoSuggest(it, countryCode)?.toObservable()?.onErrorResumeNext(Observable.empty()) ?: Observable.empty() }
            .map { it.locations }
            .onErrorResumeNext(Observable.just(ArrayList()))
            .subscribeOn(Schedulers.io())


    // Loads the US state map once, while no states are known yet.
    @SuppressLint("CheckResult")
    fun watchCountrySelection(countryCode: PublishSubject<String>) {
        // The BehaviorSubject's initial empty map meets the filter as soon as the stream
        // subscribes, and withLatestFrom keeps that value after take(1) completes. A debounced
        // "USA" therefore calls loadStateMap, and the BiFunction's Unit result is discarded.
        countryCode
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() && it == "USA" }
            .withLatestFrom(statesSubject.filter { it.isEmpty() }.take(1),
                BiFunction { countryCode: String, _: LinkedHashMap<String, String> -> loadStateMap(countryCode) })
            .subscribe({ }, { })
    }

    /**
     * Copies country, city and location from the autodetect response into a new Geo; returns null
     * when there is no client.
     */
    fun fetchGeoLocation(): Single<Geo>? = manager?.requestLocationAutodetect()?.map {
        val geo = Geo()
        geo.country = it.country
        geo.city = it.city
        geo.location = it.location
        geo
    }
}
