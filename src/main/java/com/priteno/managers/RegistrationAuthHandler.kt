/*
 * On successful registration, stores the token for its AuthType, then applies the captured gender
 * and birth date, then copies the server's isRestoredAccount flag from the AuthData into
 * PrefsStore.
 */
package com.priteno.managers

import com.priteno.server.model.AuthData
import com.priteno.server.model.RegBody
import com.priteno.server.model.profile.Gender
import com.priteno.utils.PrefsStore

internal class RegistrationAuthHandler(
    private val token: String,
    private val type: AuthManager.AuthType,
    private val gender: Gender,
    private val birthDate: RegBody.BirthDateData
) : Function1<AuthData, Unit> {
    override fun invoke(sessionData: AuthData) {
        AuthManager.storeAuthToken(token, type)
        AuthManager.applyGenderAndBirthDate(gender, birthDate, type)
        PrefsStore.isRestoredAccount = sessionData.isRestoredAccount
    }
}
