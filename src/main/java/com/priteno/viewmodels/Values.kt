package com.priteno.viewmodels

/**
 * Fixed sizes used when preparing media.
 */
object Values {
    /**
     * Side in px of the square a picked photo is scaled to before cropping.
     */
    const val PROFILE_PHOTO_SIZE = 1080
}
