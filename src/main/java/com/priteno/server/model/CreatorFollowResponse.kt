/*
 * Carries a list of profiles, empty by default, alongside BaseData fields.
 */
package com.priteno.server.model

import com.priteno.server.model.profile.Profile
import com.google.gson.annotations.Expose

data class CreatorFollowResponse (
    @Expose
    var profiles: List<Profile> = listOf()
) : BaseData()
