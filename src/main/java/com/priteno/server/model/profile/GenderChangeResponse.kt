/*
 * Server reply to a gender change, extending BaseData with a changed flag and a reason string.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

data class GenderChangeResponse (
    @field:Expose
    val isGenderChanged: Boolean,
    @field:Expose
    val reason: String
): BaseData()
