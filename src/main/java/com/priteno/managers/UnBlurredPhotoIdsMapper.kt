/*
 * Maps each unblurred photo to its id, keeping order and any duplicates.
 */
package com.priteno.managers

import com.priteno.model.UnBlurredPhoto

internal object UnBlurredPhotoIdsMapper : Function1<List<UnBlurredPhoto>, List<String>> {
    override fun invoke(args: List<UnBlurredPhoto>): List<String> =
        args.map { it.id }
}
