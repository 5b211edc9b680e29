/*
 * Mutable incoming-call preferences: a status id string, an age range and optional location
 * fields.
 */
package com.priteno.model.videocalls

data class ReceiveVideoCalls(
    var statusId: String,
    var ageFrom: Int,
    var ageTo: Int,
    var country: String?,
    var state: String?,
    var location: String?,
)
