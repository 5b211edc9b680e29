/*
 * Wraps a LookingForType and its raw Property, ordered by weight.
 */
package com.priteno.model

import com.priteno.model.enums.LookingForType
import com.priteno.server.model.profile.Property

data class RelationTypeModel(val type: LookingForType, val rawProperty: Property) : Comparable<RelationTypeModel> {
    override fun compareTo(other: RelationTypeModel): Int {
        return calcItemWeight(this) - calcItemWeight(other)
    }

    /**
     * UNKNOWN weighs 2, RATHER_NOT_SAY 1 and all others 0, so ascending sorts put concrete types
     * first and UNKNOWN last.
     */
    private fun calcItemWeight(item: RelationTypeModel): Int {
        return when (item.type) {
            LookingForType.UNKNOWN -> 2
            LookingForType.RATHER_NOT_SAY -> 1
            else -> 0
        }
    }
}
