/*
 * Holds two optional feed filters, online status and tag ids, both defaulting to null.
 */
package com.priteno.model.feed

data class FeedFilters(
    val isOnline: Boolean? = null,
    val tags: List<Int>? = null
)
