/*
 * Picks a drawable for a race: id "3" gives ic_anime, and any other id or a null race gives
 * ic_profile_stub2.
 */
package com.priteno.managers

import com.priteno.R
import com.priteno.server.model.profile.Property
import kotlin.jvm.internal.Lambda

internal object RaceIconMapper : Lambda<Int>(1), (Property?) -> Int {
    override fun invoke(race: Property?): Int = if (race?.id == "3") R.drawable.ic_anime else R.drawable.ic_profile_stub2
}
