/*
 * Wraps a single key that selects which rate-us scenario applies.
 */
package com.priteno.server.model

data class RateUsScenario(val key: RateUsScenarioKey)
