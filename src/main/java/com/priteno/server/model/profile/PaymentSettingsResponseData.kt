package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

/**
 * Reads the settings object from the paymentSettings key.
 */
data class PaymentSettingsResponseData(
    @JsonField @JsonAlias("paymentSettings")
    var data: PaymentSettingsData
) : BaseData()
