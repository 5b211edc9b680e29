/*
 * Email-change payload whose refreshToken is read from the JSON key refresh_token.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName

data class ChangeEmailResponse(@SerializedName("refresh_token") val refreshToken: String) : BaseData()
