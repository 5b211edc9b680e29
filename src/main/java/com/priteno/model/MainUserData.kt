/*
 * Holds a user's identity and profile fields as mutable properties, all defaulted so a no-argument
 * instance can be created.
 */
package com.priteno.model

import com.priteno.managers.AuthManager
import com.priteno.server.model.profile.Gender

data class MainUserData(
    var id: Int = 0,
    var userName: String = "",
    var userPhotoUrl: String? = null,
    var authType: AuthManager.AuthType? = null,
    var login: String? = null,
    var gender: Gender = Gender.UNDEFINED
)
