/*
 * Pairs an allowed value kept as text, default "0", with a reason, default UNKNOWN.
 */
package com.priteno.server.model.videocalls

import com.priteno.model.videocalls.VideoErrorReason

data class VideoCallPermissions(
    val allowed: String = "0",
    val reason: VideoErrorReason = VideoErrorReason.UNKNOWN,
)
