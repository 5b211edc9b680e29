package com.priteno.managers

import com.priteno.server.model.profile.ProfileDictionaries
import io.reactivex.Observable

// Uses the given dictionaries only if they are loaded and contain zodiac signs, otherwise requests them again
internal class DictionariesFallbackLoader(private val repository: ServerApiManager) : Function1<ProfileDictionaries, Observable<ProfileDictionaries>> {
	override fun invoke(profileDictionaries: ProfileDictionaries): Observable<ProfileDictionaries> {
		// A null or empty zodiacSign list counts as not loaded. EMPTY_DICTIONARIES is always
		// requested again.
		if (profileDictionaries != ProfileDictionaries.EMPTY_DICTIONARIES && profileDictionaries.fields.zodiacSign?.isNotEmpty() == true) {
			return Observable.just(profileDictionaries)
		} else {
			// The requested result is emitted without checking it again for zodiac signs.
			return repository.requestProfileDictionaries().toObservable()
		}
	}
}
