/*
 * Mutable holder for free-try video call state. Every field has a default, and isMembership
 * defaults to null rather than false.
 */
package com.priteno.model.videocalls

import com.priteno.server.model.videocalls.VideoCallPermissions

data class FreeTryVideoCallsData(
    var isMembership: Boolean? = null,
    var countFreeTry: Int = 0,
    var freeTryExpectedAt: Long = 0L,
    var permissions: VideoCallPermissions = VideoCallPermissions(),
    var coinsCount: Int = 0
)
