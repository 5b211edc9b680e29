/*
 * Ties a user id to a status name, a text id and extra data.
 */
package com.priteno.server.model.videocalls

data class VideoCallUserAvailabilityCurrentStatus(
    val userId: String,
    val name: String,
    val id: String,
    val extraData: VideoCallExtraData,
)
