package com.priteno.server.model.story

import q1.c_2

enum class SourceType {
    /**
     * The annotated strings are lowercase, unlike the constants; keep each pair matched.
     */
    @c_2("photo")
    PHOTO,
    @c_2("video")
    VIDEO
}
