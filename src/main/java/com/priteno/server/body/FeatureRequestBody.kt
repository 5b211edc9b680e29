package com.priteno.server.body

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both property names differ from their annotation strings, so renaming a property leaves those
 * strings unchanged.
 */
data class FeatureRequestBody(
        @c_2("user")
        val userId: String,
        @c_2("feature")
        val text: String)
