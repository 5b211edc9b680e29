/*
 * Wraps one VideoCallUserAvailabilityCurrentStatus value as a BaseData subclass, adding no other
 * fields.
 */
package com.priteno.server.model.videocalls

import com.priteno.server.model.BaseData

data class VideoCallUserAvailabilityCurrentStatusResponse(
    val videoCallUserAvailabilityCurrentStatus: VideoCallUserAvailabilityCurrentStatus,
) : BaseData()
