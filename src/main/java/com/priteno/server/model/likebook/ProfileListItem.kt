/*
 * Describes a list entry that pairs a mutable profile with an optional story.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story

interface ProfileListItem {
    var profile: Profile
    var story: Story?
}
