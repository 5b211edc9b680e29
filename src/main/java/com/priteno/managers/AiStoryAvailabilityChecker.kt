/*
 * Decides which AI story to publish into StoryManager.aiStorySubject when told whether stories
 * exist. A story passes only if it has at least one fragment and its availableAt is still within
 * the 48-hour window. A passing story is combined with the IDs of already viewed stories loaded
 * from the database. The result is mapped by ViewedStoryMapper and handed to AiStoryPublisher.
 * Every other case emits AiStory.EMPTY.
 */
package com.priteno.managers

import com.priteno.model.ViewedAiStory
import com.priteno.server.model.story.AiStory
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AiStoryAvailabilityChecker(val story: AiStory?) : (Boolean) -> Unit {
    override fun invoke(hasStories: Boolean) {
        if (hasStories) {
            // A null story, an empty fragment list or an expired window makes this chain null, so
            // the elvis branch emits the empty story. Example: availableAt 1000 stays valid while
            // the current time in seconds is below 1000 + 172800 = 173800.
            story
                ?.fragments
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // a story stays available for 48 hours after availableAt
                    story.availableAt
                            .takeIf { it + TimeUnit.HOURS.toSeconds(48L) > TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) }
                            ?.let {
                                // The viewed-story rows are reduced to their IDs and loaded on the
                                // io scheduler, then observed on the main thread. With no
                                // database, an empty ID list is used, so the story is treated as
                                // unviewed.
                                DatabaseManager
                                        .database
                                        ?.viewedAiStoriesDAO()
                                        ?.loadAll()
                                        ?.map { it.map(ViewedAiStory::id) }
                                        ?.subscribeOn(Schedulers.io())
                                        ?.observeOn(AndroidSchedulers.mainThread())
                                        ?: Flowable.just(listOf())
                            }
                }
                ?.toObservable()
                ?.map(ViewedStoryMapper(story))
                ?.subscribe(AiStoryPublisher)
                ?: emitEmpty()
        } else {
            // A false flag skips all checks and publishes the empty story directly.
            emitEmpty()
        }
    }

    private fun emitEmpty() = StoryManager.aiStorySubject.onNext(AiStory.EMPTY)
}
