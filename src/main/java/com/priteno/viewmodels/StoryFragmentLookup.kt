/*
 * Receives the story fragments and finds the first one whose record id matches the held one. It
 * then asks StoryManager to delete only that fragment, with a DelayedRefreshAction for the preview
 * view model as the completion.
 */
package com.priteno.viewmodels

import com.priteno.managers.StoryManager
import com.priteno.server.model.story.StoryFragment
import kotlin.jvm.internal.Lambda

internal class StoryFragmentLookup(
    internal val recordId: String,
    internal val previewViewModel: PreviewViewModel
) : Lambda<Unit>(1), (List<StoryFragment>?) -> Unit {

    override fun invoke(fragments: List<StoryFragment>?) {
        // A null list throws here. If several fragments share the id, only the first is deleted.
        val storyFragment = fragments!!.firstOrNull { it.recordId == recordId }
        // With no match, nothing is deleted and no refresh is scheduled.
        if (storyFragment != null) {
            StoryManager.deleteFragments(
                listOf(storyFragment),
                onDeleted = DelayedRefreshAction(previewViewModel)
            )
        }
    }
}
