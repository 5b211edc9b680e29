package com.priteno.managers

import com.priteno.model.ScammerUser

/**
 * True when the scammer entry lacks a location or a photo.
 */
internal object ScammerContactFilter : Function1<ScammerUser, Boolean> {
    override fun invoke(user: ScammerUser): Boolean {
        // Null and empty strings both count as missing, and either one alone is enough.
        return user.location.isNullOrEmpty() || user.photoUrl.isNullOrEmpty()
    }
}
