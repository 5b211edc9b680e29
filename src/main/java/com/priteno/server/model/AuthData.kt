package com.priteno.server.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class AuthData : BaseData() {
    @a_2
    @c_2("refresh_token")
    var refreshToken: String? = null

    @a_2
    @c_2("access_token")
    var accessToken: String? = null

    @a_2
    @c_2("token_type")
    var tokenType: String? = null

    @a_2
    @c_2("autologin_key")
    var autologinKey: String? = null

    @a_2
    var emailRequired: Boolean = false

    @a_2
    var isRestoredAccount: Boolean = false
        private set

    @a_2
    val socialUserId: String = ""

    @a_2
    val displayName: String = ""

    @a_2
    var isFunnelCompleted: Boolean = false

    @a_2
    var web2appFunnelRequired: Boolean = false
}
