/*
 * Response wrapper that reads the paymentSettings JSON object into data, alongside what BaseData
 * carries.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class PaymentSettingsResponseData(
    @Expose @SerializedName("paymentSettings")
    var data: PaymentSettingsData
) : BaseData()
