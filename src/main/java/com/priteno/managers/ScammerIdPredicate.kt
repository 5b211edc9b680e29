/*
 * True when any scammer in the list has the target id, compared with equals; an empty list gives
 * false.
 */
package com.priteno.managers

import com.priteno.model.ScammerUser
import kotlin.jvm.internal.Lambda

internal class ScammerIdPredicate(private val targetId: String) : Lambda<Boolean>(1), (List<ScammerUser>) -> Boolean {
    override fun invoke(scammers: List<ScammerUser>): Boolean = scammers.map { it.id }.contains(targetId)
}
