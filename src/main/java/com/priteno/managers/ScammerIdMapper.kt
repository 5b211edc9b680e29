/*
 * Maps a scammer entry to its id, returned untyped as Any?.
 */
package com.priteno.managers

import com.priteno.model.ScammerUser

internal object ScammerIdMapper : Function1<ScammerUser, Any?> {
    override fun invoke(scammerUser: ScammerUser): Any? {
        return scammerUser.id
    }
}
