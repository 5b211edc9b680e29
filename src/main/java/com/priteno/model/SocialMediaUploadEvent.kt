/*
 * Media upload event that carries the server response, a user id and a SocialMediaVia, whose via
 * string tags the upload source; it defaults to PROFILE.
 */
package com.priteno.model

import com.priteno.server.responses.UploadSocialMediaResponse

class SocialMediaUploadEvent : MediaUploadEvent() {

    var mediaResponse : UploadSocialMediaResponse? = null
    var userId = ""

    var socialMediaVia = SocialMediaVia.PROFILE

    enum class SocialMediaVia(val via: String) {
        PROFILE("socialNetworkMediaUpload"), CHAT("message_upload"), STORY("user_stories")
    }
}
