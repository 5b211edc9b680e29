/*
 * Holds optional, mutable personal and contact fields that all default to null; only the first and
 * last name fields carry explicit snake_case Gson names.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

class DoNotSellData(
    @field:SerializedName("first_name")
    var firstName: String? = null,
    @field:SerializedName("last_name")
    var lastName: String? = null,
    var city: String? = null,
    var country: String? = null,
    var zip: String? = null,
    var emailAddress: String? = null,
    var phoneNumber: String? = null,
    var address: String? = null
)
