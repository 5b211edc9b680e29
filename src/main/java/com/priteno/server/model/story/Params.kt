/*
 * Immutable value grouping paging offset and limits, a fragment view limit, a streaming flag and a
 * URL.
 */
package com.priteno.server.model.story

data class Params(
        val discountUrl: String,
        val fragmentsViewLimit: Int,
        val isStoriesStreamingAllowed: Boolean,
        val limit: Int,
        val offset: Int,
        val searchLimit: Int)
