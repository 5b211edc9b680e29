/*
 * MatchItem variant holding a count and an avatar URL, compared by both.
 */
package com.priteno.server.model.likebook

data class MatchBannerItem(
    val count: Int,
    val avatarUrl: String
) : MatchItem()
