package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName as c_2

/**
 * Data class, so equality and copy cover only refreshToken.
 */
data class ChangeEmailResponse(@c_2("refresh_token") val refreshToken: String) : BaseData()
