/*
 * Copies a Story profile's verification badge and social connection state into the view model's
 * observable fields; other story types or a null profile change nothing.
 */
package com.priteno.viewmodels

import com.priteno.server.model.story.BaseStory
import com.priteno.server.model.story.Story

class StoryProfileUpdater(
    private val story: BaseStory,
    private val viewModel: StoryViewModel3
) : Function1<Boolean, Unit> {
    override fun invoke(switchIsEnabled: Boolean) {
        (story as? Story)?.profile?.apply {
            viewModel.verifyBadgeStatus.set(verifyBadge)
            viewModel.snapChatConnected.set(isSnapChatConnected())
            // Instagram shows as connected only when the switch is also on.
            viewModel.instagramConnected.set(isInstagramConnected() && switchIsEnabled)
        }
    }
}
