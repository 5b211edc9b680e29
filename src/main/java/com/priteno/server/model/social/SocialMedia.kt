/*
 * Holds one social media item's identifiers, network, URL and sign, and is Parcelable so it can be
 * passed through Android Bundles.
 */
package com.priteno.server.model.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialMedia(val mediaId: String,
                       val mediaType: String,
                       val socialNetwork: String,
                       val url: String,
                       val sign: String) : Parcelable {
    companion object {
        /**
         * Single shared instance with all five fields empty, for use where a non-null SocialMedia
         * is required.
         */
        val EMPTY_SOCIAL_MEDIA = SocialMedia("", "", "", "", "")
    }
}
