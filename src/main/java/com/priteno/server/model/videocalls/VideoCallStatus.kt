/*
 * Pairs a status name with its whole-number id.
 */
package com.priteno.server.model.videocalls

data class VideoCallStatus(
    val name: String,
    val id: Int,
)
