/*
 * Records the given country as selected, then publishes its state list with a localized no-choice
 * entry put first.
 */
package com.priteno.managers

import com.priteno.R

internal class StringMapEmitter(
    val country: String,
    val apiService: ServerApiManager
) : (LinkedHashMap<String, String>) -> Unit {

    override fun invoke(linkedHashMap: LinkedHashMap<String, String>) {
        LocationManager.selectedCountry = country
        val linkedHashMap2 = LinkedHashMap<String, String>()
        val string = apiService.context.resources.getString(R.string.no_chose)
        // LinkedHashMap keeps insertion order, so the placeholder stays first; an input key equal
        // to it only replaces its value.
        linkedHashMap2[string] = string
        linkedHashMap2.putAll(linkedHashMap)
        LocationManager.statesSubject.onNext(linkedHashMap2)
    }
}
