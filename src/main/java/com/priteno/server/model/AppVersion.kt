package com.priteno.server.model

/**
 * Recommended and required app version numbers, both plain integers.
 */
data class AppVersion(
    val recommended: Int,
    val required: Int
)
