package com.priteno.server.model

import com.priteno.server.model.profile.Profile
import com.google.gson.annotations.Expose as a_2

/**
 * Profiles defaults to an empty list when none is passed.
 */
data class CreatorFollowResponse (
    @a_2
    var profiles: List<Profile> = listOf()
) : BaseData()
