/*
 * Pairs a body type with its raw profile property, and sorts specific types first, then NOT_SAY,
 * then UNKNOWN.
 */
package com.priteno.model

import com.priteno.model.enums.BodyType
import com.priteno.server.model.profile.Property

data class BodyTypeModel (
    val type: BodyType = BodyType.UNKNOWN,
    val rawProperty: Property = Property()
) : Comparable<BodyTypeModel> {

    private fun calcItemWeight(item: BodyTypeModel): Int {

        return when (item.type) {

            BodyType.NOT_SAY -> {
                1
            }
            BodyType.UNKNOWN -> {
                2
            }

            else -> {
                0
            }
        }
    }

    override fun compareTo(other: BodyTypeModel): Int {
        // The result is the difference of the weights, e.g. NOT_SAY vs UNKNOWN gives 1 - 2 = -1,
        // so NOT_SAY sorts earlier.
        return calcItemWeight (this) - calcItemWeight (other)
    }
}
