/*
 * Groups a list of statuses together with a list of filters.
 */
package com.priteno.server.model.videocalls

data class VideoCallUserAvailabilityStatuses(
    val statuses: List<VideoCallStatus>,
    val filters: List<VideoCallFilter>,
)
