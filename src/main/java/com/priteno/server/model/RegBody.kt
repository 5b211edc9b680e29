/*
 * Gathers registration input and turns it into a form-style map of request parameters.
 * createRegParams reads the fields and the auth type and adds a key only when its value is
 * present. The device id, bundle id and OS tag are added on every call. BirthDateData holds the
 * date parts and derives an age from them through ServerUtils.
 */
package com.priteno.server.model

import android.content.Context
import com.priteno.managers.AuthManager
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.DebugLogger
import java.util.Locale

data class RegBody(var gender: String? = "",
                   var login : String? = "",
                   var password : String? = "",
                   var birthDateData: BirthDateData? = null,
                   var isConsent: Boolean = false,
                   val screenName: String? = ""){

    fun createRegParams(context: Context, authType: AuthManager.AuthType): HashMap<String, String?> {
        val uid = ServerUtils.getUniqueId()
        val regParams = HashMap<String, String?>()
        regParams["deviceIdHex"] = uid

        // Email and guest registration send the login as an email; every other auth type sends it
        // under the msisdn key.
        if (login != null && login!!.length > 0) {
            if (authType == AuthManager.AuthType.EMAIL || authType == AuthManager.AuthType.GUEST_REG) {
                regParams["UserForm[email]"] = login
            } else {
                regParams["UserForm[msisdn]"] = login
            }
        }

        if (password != null && password!!.length > 0) {
            regParams["UserForm[password]"] = password
        }

        // Uses the same split as the login key, so the scenario always matches the key the login
        // was sent under.
        regParams["UserForm[scenario]"] = when(authType) {
            AuthManager.AuthType.EMAIL, AuthManager.AuthType.GUEST_REG -> "register"
            else -> "wapRegisterMsisdn"
        }

        if (isConsent) {
            regParams["UserForm[termsConsent]"] = "1"
            regParams["UserForm[policyConsent]"] = "1"
        }

        // When debug logging is enabled, the account is registered as a tester.
        if (DebugLogger.isEnabled) {
            regParams["UserForm[isTester]"] = "1"
        }

        if (screenName != null && screenName.length > 0) {
            regParams["UserForm[login]"] = screenName
        }

        // The date parts are sent as plain numbers, so a BirthDateData left at its defaults sends
        // 0 for each.
        birthDateData?.let{birthday ->
            regParams["UserForm[day]"] = birthday.day.toString()
            regParams["UserForm[month]"] = birthday.month.toString()
            regParams["UserForm[year]"] = birthday.year.toString()
        }

        if (gender != null && gender!!.length > 0) {
            // Lowercased with the default locale, so "Female" is sent as "female".
            regParams["UserForm[gender]"] = gender?.lowercase(Locale.getDefault())
        }

        regParams["bundleId"] = context.packageName
        regParams["os"] = "android"

        return regParams
    }


    class BirthDateData(var year: Int = 0, var month: Int = 0, var day: Int = 0) {
        /**
         * Recomputed on every read, so it follows any change to year, month or day.
         */
        val age get() = ServerUtils.calculateAgeByBirthday(year, month, day)
    }
}
