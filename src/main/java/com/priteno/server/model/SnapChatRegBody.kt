/*
 * Builds form parameter maps for Snapchat token login and registration requests. The access token
 * is fixed at construction. Email, birth date, gender, screen name and consent are mutable and are
 * read only by createRegisterParams, so they must be set before it is called. Each call returns a
 * new map.
 */
package com.priteno.server.model

import android.content.Context
import com.priteno.server.model.profile.Gender
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.DebugLogger
import java.util.Locale

data class SnapChatRegBody(
    val snapChatAccessToken: String? = ""
) {
    var email: String? = ""
    var birthDateData: RegBody.BirthDateData? = null
    var gender: Gender? = null
    var screenName: String? = null
    var isConsent = false

    fun createAuthParams(): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params["UserForm[scenario]"] = "snapchatLogin"
        params["UserForm[snapchatUserAccessToken]"] = snapChatAccessToken
        return params
    }

    fun createRegisterParams(context: Context): HashMap<String, String?> {
        val currentUniqueId = ServerUtils.getUniqueId()
        val params = HashMap<String, String?>()
        params["UserForm[scenario]"] = "snapchatRegister"
        params["UserForm[snapchatUserAccessToken]"] = snapChatAccessToken
        params["UserForm[email]"] = email
        params["UserForm[login]"] = screenName
        params["deviceIdHex"] = currentUniqueId
        // When consent is false, both consent keys are left out rather than sent as 0.
        if (isConsent) {
            params["UserForm[termsConsent]"] = "1"
            params["UserForm[policyConsent]"] = "1"
        }
        if (DebugLogger.isEnabled) {
            params["UserForm[isTester]"] = "1"
        }
        // With no birth date set, the day, month and year keys are omitted.
        birthDateData?.let {
            params["UserForm[day]"] = it.day.toString()
            params["UserForm[month]"] = it.month.toString()
            params["UserForm[year]"] = it.year.toString()
        }
        // A null gender still adds this key, with a null value.
        params["UserForm[gender]"] = gender?.title?.lowercase(Locale.getDefault())
        params["bundleId"] = context.packageName
        params["os"] = "android"
        return params
    }
}
