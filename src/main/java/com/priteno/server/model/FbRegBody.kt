/*
 * Holds the data from a Facebook sign-in and turns it into form-field maps for the server's
 * fbLogin and fbRegister scenarios.
 */
package com.priteno.server.model

import android.content.Context
import com.priteno.server.model.profile.Gender
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.DebugLogger
import java.util.Locale

data class FbRegBody(
    val accessToken: String? = "",
    val tokenExpiresIn: Long? = 0,
    var gender: Gender? = null,
    var birthDateData: RegBody.BirthDateData? = null,
    var email: String? = "",
    var isConsent: Boolean = false,
    var name: String? = "",
    var isDevMode: Boolean = false,
    var screenName: String? = ""
){
    /**
     * Builds the short login map; a null tokenExpiresIn becomes the text "null", because toString
     * is called on the nullable value.
     */
    fun createAuthParams(): HashMap<String, String?> {
        val args = HashMap<String, String?>()
        args["UserForm[scenario]"] = "fbLogin"
        args["UserForm[fbUserAccessToken]"] = accessToken
        args["UserForm[fbUserAccessTokenExpiresIn]"] = tokenExpiresIn.toString()
        return args
    }

    /**
     * Sends the same token fields plus email, device id, screen name, birthday, gender, package
     * name and OS; any null value stays in the map as a null entry.
     */
    fun createRegParams(context: Context): HashMap<String, String?> {
        val deviceIdHex = ServerUtils.getUniqueId()
        val args = HashMap<String, String?>()
        args["UserForm[scenario]"] = "fbRegister"
        args["UserForm[fbUserAccessToken]"] = accessToken
        args["UserForm[fbUserAccessTokenExpiresIn]"] = tokenExpiresIn.toString()
        args["UserForm[email]"] = email
        args["deviceIdHex"] = deviceIdHex
        // Both consent flags are sent only when isConsent is true; otherwise they are left out,
        // not sent as zero.
        if (isConsent) {
            args["UserForm[termsConsent]"] = "1"
            args["UserForm[policyConsent]"] = "1"
        }
        if (DebugLogger.isEnabled) {
            args["UserForm[isTester]"] = "1"
        }

        args["UserForm[login]"] = screenName

        birthDateData?.let {
            // Zero-padded year-month-day, e.g. year 1990, month 3, day 7 gives 1990-03-07.
            args["UserForm[birthday]"] = String.format("%04d-%02d-%02d", it.year, it.month, it.day)
        }
        // The gender title is lower-cased with the device locale; a null gender or a null title
        // stores null.
        args["UserForm[gender]"] = gender?.title?.lowercase(Locale.getDefault())
        args["bundleId"] = context.packageName
        args["os"] = "android"
        if (isDevMode) {
            args["mode"] = "dev"
        }
        return args
    }
}
