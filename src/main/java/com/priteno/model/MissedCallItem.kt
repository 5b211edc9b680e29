/*
 * Pairs an Activity with a Profile and an optional Story, which defaults to null, so the pair can
 * be used as a ProfileListItem.
 */
package com.priteno.model

import com.priteno.server.model.likebook.ProfileListItem
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story

data class MissedCallItem(
    val activity: Activity,
    override var profile: Profile,
    override var story: Story? = null
) : ProfileListItem
