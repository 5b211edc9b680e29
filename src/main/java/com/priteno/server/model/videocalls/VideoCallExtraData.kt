/*
 * Holds an age range plus country, state and location text.
 */
package com.priteno.server.model.videocalls

data class VideoCallExtraData(
    val ageFrom: Int,
    val ageTo: Int,
    val country: String,
    val state: String,
    val location: String,
)
