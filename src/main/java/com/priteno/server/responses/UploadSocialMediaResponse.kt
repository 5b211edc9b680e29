/*
 * Models an upload result as the uploaded photos, which may be null, plus the per-media failures.
 * Each failure turns the first string of its general array into a SocialMediaError constant by
 * exact text match.
 */
package com.priteno.server.responses

import com.priteno.server.model.profile.Photo

class UploadSocialMediaResponse(val uploaded: List<Photo>?, val notUploaded: List<NotUploadedPhoto>) {

    enum class SocialMediaError(val error: String) {
        ALREADY_EXIST("already exist"),
        ALREADY_EXIST_FAIL_APPROVE("uploaded before and failed approval"),
        UPLOAD_BY_ANOTHER("uploaded by another user");

        companion object {
            /**
             * Searches the constants in declaration order and returns null when no error text
             * matches the value exactly.
             */
            fun getError(value: String) = values().find { it.error == value }
        }
    }

    class NotUploadedPhoto(val mediaId: String, val error: Error) {
        // Maps the first general error message to a known SocialMediaError
        fun getError(): SocialMediaError? = SocialMediaError.getError(error.general[0])
    }

    class Error(val general: Array<String>, val message: String)
}
