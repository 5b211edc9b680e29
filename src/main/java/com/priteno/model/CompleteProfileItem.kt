/*
 * Bundles one profile-completion entry: a title, progress against maxProgress with its texts, an
 * asset name, an edit-profile scroll target and a moderation-badge flag.
 */
package com.priteno.model

import com.priteno.fragments.EditProfileFragment

data class CompleteProfileItem(
        val title: String,
        val percentageGiven: String,
        val progress: Int,
        val maxProgress: Int,
        val progressDescription: String,
        val animatiodAsset: String,
        val action: EditProfileFragment.EditProfileScrollTarget,
        val showModerationBadge: Boolean
)
