/*
 * Maps a profile through LikeBookManager.ensureProfilePhoto with the stored completion callback
 * and returns that result.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

private class ProfileCallbackHandler(private val onComplete: () -> Unit) : Function1<Profile, Profile> {
	override fun invoke(it: Profile): Profile = LikeBookManager.ensureProfilePhoto(it, onComplete)
}
