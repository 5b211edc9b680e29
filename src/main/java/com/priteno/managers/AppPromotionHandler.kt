/*
 * Takes the appPromotion from an AiStoriesResponse, wraps it in an AiStoryAvailabilityChecker, and
 * invokes that checker at once with true through a one-item Observable.
 */
package com.priteno.managers

import com.priteno.server.model.story.AiStoriesResponse
import io.reactivex.Observable

internal object AppPromotionHandler : Function1<AiStoriesResponse, Unit> {
    override fun invoke(response: AiStoriesResponse) {
        val appPromotion = response.appPromotion
        val availability = Observable.just(true)
        val checker = AiStoryAvailabilityChecker(appPromotion)
        availability.subscribe { checker.invoke(it) }
    }
}
