/*
 * Models one photo as Gson parses it, with custom adapters converting createdAt and building
 * attributes; the flags below read integer fields as booleans.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.profile.PhotoAttributes
import com.priteno.server.parse.PhotoAttributesAdapter
import com.priteno.server.parse.StringToLongAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class PhotoLikeBook(
        val id: String = "",
        @SerializedName("is_primary") val isPrimary: Int = 0,
        val avatar: String = "",
        val normal: String = "",
        val downsize: String = "",
        @JsonAdapter(StringToLongAdapter::class) val createdAt: Long = 0L,
        @JsonAdapter(PhotoAttributesAdapter::class) val attributes: PhotoAttributes) {

    /**
     * True only for exactly 1, so 0, 2 or any other value counts as not primary.
     */
    val isPrimaryPhoto: Boolean
        get() = isPrimary == 1

    /**
     * True when any one of the three attribute flags equals 1.
     */
    val isAlbumPhoto: Boolean
        get() = attributes.isMeme == 1
                || attributes.withoutPeople == 1
                || attributes.isGroupPhoto == 1
}
