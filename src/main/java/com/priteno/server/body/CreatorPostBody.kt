/*
 * Builds a parameter map from a creator post request, sending withProfile as 1 or 0 and beforeDate
 * only when set.
 */
package com.priteno.server.body

data class CreatorPostBody(
        val userId: String,
        val withProfile: Boolean,
        val limit: Int = 0,
        val beforeDate: Long? = null,
)
{
	fun createParams(): HashMap<String, *> = hashMapOf<String, Any>().also { params ->
		params["userId"] = userId
		if(withProfile) params["withProfile"] = 1
		else params["withProfile"] = 0
		params["limit"] = limit
		beforeDate?.let { params["beforeDate"] = it }
	}
}
