/*
 * Ignores its list argument and reports whether LocationManager's selected country and selected
 * state both equal the codes in the view model's search params. When searchParams is null, it
 * matches only if both selections are null.
 */
package com.priteno.viewmodels

import com.priteno.managers.LocationManager
import kotlin.jvm.internal.Lambda

internal class SearchLocationMatcher(private val vm: SearchFilterViewModel2) : Lambda<Boolean>(1), Function1<List<Any?>, Boolean> {
    override fun invoke(p1: List<Any?>): Boolean {
        val country = LocationManager.selectedCountry
        if (country != vm.searchParams?.countryCode) return false
        val state = LocationManager.selectedState
        return when {
            state != vm.searchParams?.stateCode -> false
            else -> true
        }
    }
}
