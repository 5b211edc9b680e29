/*
 * Turns a profile's last search parameters into AI search parameters and returns the
 * recommended-search results as an Observable.
 */
package com.priteno.managers

import com.priteno.model.SearchParams
import com.priteno.server.model.profile.Profile
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda

internal object AiSearchObservableFactory : Lambda<Observable<List<Profile>>>(1), Function1<Profile, Observable<List<Profile>>> {
    override fun invoke(profile: Profile): Observable<List<Profile>> {
        val params = SearchParams.fromLookingFor(profile.lastSearchParams).paramsForAiSearch
        val single = AiAssistantManager.apiService?.requestRecommendedSearch(params)
        // Without an API service it emits a single empty list, so downstream still receives one
        // value.
        return single?.toObservable() ?: Observable.just<List<Profile>>(emptyList())
    }
}
