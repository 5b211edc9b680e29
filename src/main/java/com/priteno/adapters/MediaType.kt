package com.priteno.adapters

/**
 * Kinds of media; BOTH stands for photo and video together.
 */
enum class MediaType {
    PHOTO,
    VIDEO,
    BOTH
}
