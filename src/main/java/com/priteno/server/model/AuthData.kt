/*
 * Authentication result that maps snake_case JSON keys to token and autologin fields. It also
 * carries flags for email, restored accounts and funnel state.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthData : BaseData() {
    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @Expose
    @SerializedName("access_token")
    var accessToken: String? = null

    @Expose
    @SerializedName("token_type")
    var tokenType: String? = null

    @Expose
    @SerializedName("autologin_key")
    var autologinKey: String? = null

    @Expose
    var emailRequired: Boolean = false

    /**
     * Callers can read this but cannot set it, so its value comes only from deserialization.
     */
    @Expose
    var isRestoredAccount: Boolean = false
        private set

    /**
     * These vals default to empty strings and keep that value unless deserialization fills them.
     */
    @Expose
    val socialUserId: String = ""

    @Expose
    val displayName: String = ""

    @Expose
    var isFunnelCompleted: Boolean = false

    @Expose
    var web2appFunnelRequired: Boolean = false
}
