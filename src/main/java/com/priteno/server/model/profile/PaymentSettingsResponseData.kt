package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import json.JsonAlias
import json.JsonField

/**
 * Reads the settings object from the paymentSettings key.
 */
data class PaymentSettingsResponseData(
    @JsonField @JsonAlias("paymentSettings")
    var data: PaymentSettingsData
) : BaseData()
