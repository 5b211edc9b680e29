/*
 * Maps viewed AI stories to their ids, keeping list order and any null ids.
 */
package com.priteno.managers

import com.priteno.model.ViewedAiStory

private val VIEWED_STORY_IDS_MAPPER: (List<ViewedAiStory>) -> List<Long?> = { stories -> stories.map { it.id } }
