package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as JsonField

/**
 * Both fields are required constructor parameters with no defaults, unlike CreditPackagesResponse.
 */
data class GenderChangeResponse (
    @field:JsonField
    val isGenderChanged: Boolean,
    @field:JsonField
    val reason: String
): BaseData()
