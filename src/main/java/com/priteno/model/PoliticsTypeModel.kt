/*
 * Wraps one raw profile property as a politics option value.
 */
package com.priteno.model

import com.priteno.server.model.profile.Property

data class PoliticsTypeModel(
        val rawProperty: Property
)
