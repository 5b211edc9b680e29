/*
 * Drops each profile whose id is "aiProfileId", keeping the rest in order.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

object AiProfileFilter : (List<Profile>) -> List<Profile> {
	override fun invoke(profiles: List<Profile>): List<Profile> =
		profiles.filter { it.id != "aiProfileId" }
}
