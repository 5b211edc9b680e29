/*
 * Holds TikTok sign-in data and turns it into flat "UserForm[...]" form-field maps for two server
 * calls. createAuthParams builds the login request. createRegParams builds the registration
 * request, adding profile, consent and device fields.
 */
package com.priteno.server.model

import android.content.Context
import com.priteno.server.model.profile.Gender
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.DebugLogger
import java.util.Locale

data class TikTokRegBody(
    val accessToken: String? = "",
    var tiktokUserAccessCodeVerifier: String? = "",
    var gender: Gender? = null,
    var birthDateData: RegBody.BirthDateData? = null,
    var isConsent: Boolean = false, // true if termsConsent/policyConsent need to set to "1"
    var name: String? = "",
    var email: String? = "",
    var socialUserId: String = "",
    var screenName: String = ""
) {

    /**
     * Only the scenario, access token and code verifier are sent; a null token or verifier is
     * stored as a null map entry, not left out.
     */
    fun createAuthParams(): HashMap<String, String?> {
        val params = hashMapOf<String, String?>()
        params["UserForm[scenario]"] = "tiktokLogin"
        params["UserForm[tiktokUserAccessToken]"] = this.accessToken
        params["UserForm[tiktokUserAccessCodeVerifier]"] = this.tiktokUserAccessCodeVerifier
        return params
    }

    /**
     * The Context is used only for its package name, sent as bundleId. Consent keys are added only
     * when isConsent is true, isTester only when DebugLogger is enabled, and day/month/year only
     * when birthDateData is non-null.
     */
    fun createRegParams(context: Context): HashMap<String, String?> {
        val uniqueId = ServerUtils.getUniqueId()
        val params = hashMapOf<String, String?>()
        params["UserForm[scenario]"] = "tiktokRegister"
        params["UserForm[tiktokUserAccessToken]"] = this.accessToken
        params["UserForm[tiktokUserAccessCodeVerifier]"] = this.tiktokUserAccessCodeVerifier
        params["UserForm[socialUserId]"] = this.socialUserId
        params["UserForm[email]"] = this.email
        params["deviceIdHex"] = uniqueId
        if (this.isConsent) {
            params["UserForm[termsConsent]"] = "1"
            params["UserForm[policyConsent]"] = "1"
        }
        if (DebugLogger.isEnabled)
            params["UserForm[isTester]"] = "1"
        params["UserForm[login]"] = this.screenName
        // The var property is copied into a local so the null check smart-casts it for the field
        // reads below.
        val birthDateData = this.birthDateData
        if (birthDateData != null) {
            params["UserForm[day]"] = birthDateData.day.toString()
            params["UserForm[month]"] = birthDateData.month.toString()
            params["UserForm[year]"] = birthDateData.year.toString()
        }
        // A null gender or title puts a null value under this key rather than omitting it.
        params["UserForm[gender]"] = this.gender?.title?.lowercase(Locale.getDefault())
        params["bundleId"] = context.packageName
        params["os"] = "android"

        return params
    }
}
