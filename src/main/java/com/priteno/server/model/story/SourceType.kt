package com.priteno.server.model.story

import com.google.gson.annotations.SerializedName as c_2

enum class SourceType {
    /**
     * The annotated strings are lowercase, unlike the constants; keep each pair matched.
     */
    @c_2("photo")
    PHOTO,
    @c_2("video")
    VIDEO
}
