package com.priteno.server.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * source defaults to "feedbackScreen"; callers sending feedback from anywhere else must pass their
 * own value.
 */
data class FeedbackBody(
        @c_2("user")
        val userId: String,
        @c_2("feedback")
        val text: String,
        @c_2("source")
        val source: String = "feedbackScreen")
