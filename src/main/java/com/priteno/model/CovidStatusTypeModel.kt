/*
 * Pairs a CovidStatusType with its raw Property, plus mutable flags that start unselected and
 * active.
 */
package com.priteno.model

import com.priteno.model.enums.CovidStatusType
import com.priteno.server.model.profile.Property

data class CovidStatusTypeModel(
        val type: CovidStatusType,
        val rawProperty: Property,
        var isSelected: Boolean = false,
        var isActive: Boolean = true
)
