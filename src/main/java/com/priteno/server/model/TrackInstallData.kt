/*
 * Gson models for an install-tracking response: a refresh token, a reinstall flag, and optional
 * welcome-back details with login type, screen name, photo and a gender parsed by GenderAdapter.
 */
package com.priteno.server.model

import com.priteno.managers.AuthManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.parse.GenderAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class TrackInstallData : BaseData() {
    @SerializedName("refresh_token")
    var refreshToken: String? = null
    var welcomeBack: WelcomeBackData? = null
    var reinstall: Boolean? = false

    class WelcomeBackData {
        var loginType: AuthManager.AuthType? = null
            private set
        @SerializedName("screenname")
        val screenName: String = ""
        val photo: String = ""
        @JsonAdapter(GenderAdapter::class)
        val gender: Gender = Gender.UNDEFINED

        companion object {
            /**
             * A shared default instance with every field at its initial value.
             */
            val EMPTY_WELCOME_BACK_DATA = WelcomeBackData()
        }
    }
}
