/*
 * Holds the connection settings for a video call as four required strings.
 */
package com.priteno.model

import com.priteno.server.model.BaseData

data class VideoCallSettingsData(
    val port: String,
    val appKey: String,
    val serverUrl: String,
    val token: String
) : BaseData()
