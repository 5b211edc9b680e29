/*
 * Collects answers from the sign-up funnel and turns them into a FunnelForm field map for
 * registration, tagged with device id, package name and OS.
 */
package com.priteno.server.model

import android.content.Context
import com.priteno.server.utils.ServerUtils
import com.priteno.utils.DebugLogger
import java.util.Locale

data class FunnelBody (
    var gender: String? = "",
    var login: String? = "",
    var email: String? = "",
    var birthDateData: RegBody.BirthDateData? = null,
    var isConsent: Boolean = false
) {

    fun createRegParams(context: Context): HashMap<String, String?> {
        val deviceIdHex = ServerUtils.getUniqueId()
        val args = HashMap<String, String?>()
        args["deviceIdHex"] = deviceIdHex
        args["FunnelForm[login]"] = login
        // Email is added only when it is non-null, while login is stored even when null.
        email?.let {
            args["FunnelForm[email]"] = it
        }
        if (isConsent) {
            args["FunnelForm[termsConsent]"] = "1"
            args["FunnelForm[policyConsent]"] = "1"
        }
        if (DebugLogger.isEnabled) {
            args["FunnelForm[isTester]"] = "1"
        }

        // The birth date is sent as separate day, month, year and age fields, not as one formatted
        // string.
        birthDateData?.let {
            args["FunnelForm[day]"] = it.day.toString()
            args["FunnelForm[month]"] = it.month.toString()
            args["FunnelForm[year]"] = it.year.toString()
            args["FunnelForm[age]"] = it.age.toString()
        }

        // Lower-cased with the device locale; a null gender stores null.
        args["FunnelForm[gender]"] = gender?.lowercase(Locale.getDefault())
        args["bundleId"] = context.packageName
        args["os"] = "android"

        return args
    }
}
