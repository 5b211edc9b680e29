/*
 * Pairs a stored profile row with its photo rows and turns them into a Profile whose photos list
 * holds each row's photo.
 */
package com.priteno.model

import com.priteno.server.model.profile.PhotoTable
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable

import java.util.ArrayList

data class ProfileWithPhoto(
        var profile: ProfileTable = ProfileTable(),

        var photos: List<PhotoTable> = emptyList()
) {
    fun toProfile(): Profile = profile.getProfile().apply { photos = ArrayList(this@ProfileWithPhoto.photos.map { it.photo }.toList()) }
}
