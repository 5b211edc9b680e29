/*
 * Maps a profile to its interests, typed as Any? for use in generic streams.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal val InterestsMapper: (Profile) -> Any? = { it.interests }
