/*
 * Applies the server API manager's shared transformer to a Single, passing the label
 * getSocialNetworkMedia.
 */
package com.priteno.managers

import io.reactivex.Single

internal class SocialMediaSingleTransformer(private val mediaRepository: ServerApiManager) : (Single<*>) -> Any {

    override fun invoke(single: Single<*>): Any {
        return mediaRepository.applyTransformer(single, "getSocialNetworkMedia")
    }

}
