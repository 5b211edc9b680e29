/*
 * Passes an upstream Single to the held manager's wrapRequest together with the label
 * "requestCitiesByState".
 */
package com.priteno.managers

import io.reactivex.Single

private class CitiesRequestTransformer(private val manager: LocationRequestManager) : (Single<*>) -> Any? {
    override fun invoke(upstream: Single<*>) =
            manager.wrapRequest(upstream, "requestCitiesByState")
}
