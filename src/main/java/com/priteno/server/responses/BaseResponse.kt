/*
 * Models a Gson-parsed server reply that wraps a typed payload in data next to status, result,
 * reason and meta fields, with helpers to judge success and extract a readable error message.
 * Meta.description maps field names to message arrays, and its lookups use POSSIBLE_ERROR_KEYS,
 * whose order decides which message is returned.
 */
package com.priteno.server.responses

import com.priteno.utils.TextSpanUtils
import com.google.gson.annotations.SerializedName

const val BIRTHDAY_ERROR = "birthday"
const val PASSWORD_ERROR = "password"
const val PHONE_NUMBER_ERROR = "msisdn"
const val EMAIL_ERROR = "email"
const val NOT_ENOUGH_COINS_ERROR = "Not enough coins"
const val REGISTRATION_REQUIRED = "registration required"
const val NOT_COLLECTED_FREE_TRY = "notCollectedFreeTry"

class BaseResponse<T> {

    @SerializedName("status")
    private var status: Status? = null

    private var result: String? = null

    /**
     * Either signal is enough: a reply with no status but a result of "success" still counts,
     * because SUCCESS lowercased is "success".
     */
    fun isSuccessful(): Boolean = status == Status.SUCCESS || result == Status.SUCCESS.toString().lowercase()

    @SerializedName("meta")
    var meta: Meta? = null
        private set
    @SerializedName("data")
    var data: T? = null
        private set

    var reason: String? = null
        private set

    class Meta(val code: Int, val redirect: String?, val description: HashMap<String, Array<String>>, val message: String?) {
        // Prefers the first known error key present, otherwise falls back to the first key.
        val firstMessage: String? get() =
            if (!(description as Map<String, Array<String>>?).isNullOrEmpty()) {
                // The order of POSSIBLE_ERROR_KEYS decides: if both general and email are present,
                // email wins because it is listed earlier.
                val key = POSSIBLE_ERROR_KEYS.firstOrNull { description.containsKey(it) } ?: description.keys.first()
                TextSpanUtils.fromHtml2(description[key]?.get(0) ?: "").toString()
            }
            else null

        /**
         * Returns null for a null or absent key or an empty description, and only the array's
         * first string is used.
         */
        fun getFirstMessageByKey(key: String?): String? =
            if (!(description as Map<String, Array<String>>?).isNullOrEmpty() && description.containsKey(key))
                TextSpanUtils.fromHtml2(description[key]?.get(0) ?: "").toString()
            else null

    }

    enum class Status { @SerializedName("success") SUCCESS, @SerializedName("error") ERROR }

}

val POSSIBLE_ERROR_KEYS = arrayOf(
        "oldPassword",
        "newPassword",
        "message",
        "password",
        "errors",
        "image",
        "email",
        "login",
        "reason",
        "snapchatLogin",
        "tiktokLogin",
        "general"
)
