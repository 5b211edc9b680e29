/*
 * Wraps one VideoCallPermissions value as a BaseData subclass, adding nothing else.
 */
package com.priteno.server.model.videocalls

import com.priteno.server.model.BaseData

data class VideoCallPermissionsResponse(
    val videoCallPermissions : VideoCallPermissions,
) : BaseData()
