/*
 * Predicate that keeps every profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private val NON_EMPTY_PROFILE_FILTER: (Profile) -> Boolean = { profile: Profile -> profile != Profile.EMPTY_PROFILE }
