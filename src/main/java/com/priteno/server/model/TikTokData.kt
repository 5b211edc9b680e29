/*
 * Holds a display name and a social user id as strings.
 */
package com.priteno.server.model

data class TikTokData(
    val displayName: String,
    val socialUserId: String
)
