/*
 * Wraps the statuses-and-filters bundle as a BaseData subclass, adding no other fields.
 */
package com.priteno.server.model.videocalls

import com.priteno.server.model.BaseData

data class VideoCallUserAvailabilityStatusesResponse(
    val videoCallUserAvailabilityStatuses: VideoCallUserAvailabilityStatuses,
) : BaseData()
