/*
 * Wraps an ethnicity profile property, which counts as unknown when its id is "0".
 */
package com.priteno.model

import com.priteno.server.model.profile.Property

data class EthnicityTypeModel (
    val rawProperty: Property
) {
    fun isUnknown (): Boolean = rawProperty.id == "0"
}
