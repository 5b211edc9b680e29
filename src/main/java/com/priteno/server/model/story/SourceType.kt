/*
 * Story media kinds, mapped by Gson from the JSON strings photo and video.
 */
package com.priteno.server.model.story

import com.google.gson.annotations.SerializedName

enum class SourceType {
    @SerializedName("photo")
    PHOTO,
    @SerializedName("video")
    VIDEO
}
