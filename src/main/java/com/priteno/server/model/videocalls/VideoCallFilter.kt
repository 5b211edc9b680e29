/*
 * Holds a named, numbered filter and the field names it allows.
 */
package com.priteno.server.model.videocalls

data class VideoCallFilter(
    val name: String,
    val id: Int,
    val allowFields: List<String>,
)
