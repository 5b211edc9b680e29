/*
 * On click, opens the profile of the user who left the given reaction, using that user's id.
 */
package com.priteno.adapters

import android.view.View
import com.priteno.managers.AppManager
import com.priteno.server.model.story.StoryViewReaction

class StoryViewReactionClickListener(private val reaction: StoryViewReaction) : View.OnClickListener {

    override fun onClick(v: View) {
        AppManager.openGuestProfileByUserId(reaction.userId)
    }
}
