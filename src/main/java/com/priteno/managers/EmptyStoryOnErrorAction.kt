/*
 * On any error, emits AiStory.EMPTY to StoryManager.aiStorySubject in place of the error.
 */
package com.priteno.managers

import com.priteno.server.model.story.AiStory

private val EMPTY_STORY_ON_ERROR_ACTION: (Throwable) -> Unit = { StoryManager.aiStorySubject.onNext(AiStory.EMPTY) }
