/*
 * Maps a story source type to the string code sent as a comment's message type.
 */
package com.priteno.server.model.chats

import com.priteno.server.model.story.SourceType

enum class StoryCommentType(val code: String) {
    PHOTO("commentPhotoStories"),
    VIDEO("commentVideoStories");

    companion object {
        /**
         * Only SourceType.VIDEO gives VIDEO; every other source type falls back to PHOTO.
         */
        fun getTypeBySource(sourceType: SourceType) =
            when (sourceType) {
                SourceType.VIDEO -> VIDEO
                else -> PHOTO
            }
    }
}
