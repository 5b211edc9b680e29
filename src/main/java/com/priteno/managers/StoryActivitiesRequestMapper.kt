/*
 * Passes each upstream Single to the owner's wrapRequest, tagged with the name
 * requestStoryActivities, and returns its result.
 */
package com.priteno.managers

import io.reactivex.Single
import kotlin.jvm.internal.Lambda

internal class StoryActivitiesRequestMapper(private val owner: ServerApiManager) : Lambda<Any?>(1),
    Function1<Single<*>, Any?> {
    override fun invoke(upstream: Single<*>) =
        owner.wrapRequest(upstream, "requestStoryActivities")
}
