/*
 * Optional photo attributes; isAlbumPhoto treats a flag value of 1 as meme, no-people or group
 * photo.
 */
package com.priteno.server.model.profile

import java.io.Serializable

data class PhotoAttributes(
    val level: String? = null,
    val rate: String? = null,
    val isMeme: Int? = 0,
    val withoutPeople: Int? = 0,
    val isGroupPhoto: Int? = 0
): Serializable
