/*
 * Carries a user's feedback text, keyed user and feedback in JSON; source defaults to
 * feedbackScreen when the constructor omits it.
 */
package com.priteno.server.body

import com.google.gson.annotations.SerializedName

data class FeedbackBody(
        @SerializedName("user")
        val userId: String,
        @SerializedName("feedback")
        val text: String,
        @SerializedName("source")
        val source: String = "feedbackScreen")
