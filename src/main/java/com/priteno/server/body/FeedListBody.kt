/*
 * Builds a feed list parameter map, adding each field only when it is non-null. For example, tags
 * [3, 7] become tags[0]=3 and tags[1]=7, and an empty list adds no tag keys.
 */
package com.priteno.server.body

data class FeedListBody(
        val limit: Int?,
        val beforeDate: Long?,
        val afterDate: Long?,
        val isOnline: Boolean?,
        val tags: List<Int>?
)
{
        fun createParams(): HashMap<String, *> = hashMapOf<String, Any>().also { params ->
                limit?.let { params["limit"] = it }
                beforeDate?.let { params["beforeDate"] = it }
                afterDate?.let { params["afterDate"] = it }
                isOnline?.let { params["isOnline"] = it }
                // Each tag is sent under its own indexed key
                tags?.forEachIndexed { i, t -> params["tags[$i]"] = t }
        }

}
