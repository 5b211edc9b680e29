/*
 * Selector that reads the interests of a Profile, usable as a map step.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private val PROFILE_INTERESTS_SELECTOR = { profile: Profile -> profile.interests }
