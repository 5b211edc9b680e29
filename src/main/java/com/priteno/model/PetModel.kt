/*
 * Pairs a pet type with its raw profile property; the selection and active flags stay mutable.
 */
package com.priteno.model

import com.priteno.model.enums.PetType
import com.priteno.server.model.profile.Property

data class PetModel(
        val type: PetType,
        val rawProperty: Property,
        var isSelected: Boolean = false,
        var isActive: Boolean = true
)
