package com.priteno.viewmodels

import com.priteno.R

/**
 * Alerts the login screens show when a social login fails.
 */
object AuthAlert {

    enum class AlertTextType(val textAlert: Int) {
        NONE(0),
        FACEBOOK(R.string.facebook_auth_fail),
        UNKNOWN(R.string.error_unknown)
    }
}
