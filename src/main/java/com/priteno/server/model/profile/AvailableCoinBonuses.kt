/*
 * Holds one coin bonus for Gson: its type comes from the JSON key "type", and its amount defaults
 * to zero.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvailableCoinBonuses(@Expose @SerializedName("type") val availableCoinBonusesType: AvailableCoinBonusesType,
                                @Expose val amount: Int = 0)
