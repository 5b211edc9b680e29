package com.priteno.viewmodels

import com.priteno.managers.SessionManager2
import com.priteno.server.model.profile.Profile

internal object ProfileTransformer : (Profile) -> Any? {

    /**
     * Lets SessionManager2.map stand in where a Profile function is expected.
     */
    override fun invoke(profile: Profile): Any? {
        return SessionManager2.map(profile)
    }
}
