package com.priteno.server.model

import com.priteno.managers.AuthManager
import com.priteno.server.model.profile.Gender
import com.priteno.server.parse.GenderAdapter
import com.google.gson.annotations.JsonAdapter as b_2
import com.google.gson.annotations.SerializedName as c_2

class TrackInstallData : BaseData() {
    @c_2("refresh_token")
    var refreshToken: String? = null
    var welcomeBack: WelcomeBackData? = null
    var reinstall: Boolean? = false

    class WelcomeBackData {
        var loginType: AuthManager.AuthType? = null
            private set
        @c_2("screenname")
        val screenName: String = ""
        val photo: String = ""
        @b_2(GenderAdapter::class)
        val gender: Gender = Gender.UNDEFINED

        companion object {
            /**
             * Shared instance holding only defaults: null login type, empty screen name and photo,
             * UNDEFINED gender.
             */
            val EMPTY_WELCOME_BACK_DATA = WelcomeBackData()
        }
    }
}
