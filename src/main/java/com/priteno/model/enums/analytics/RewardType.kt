/*
 * Lists reward kinds, each with its text. getTypeFromAction derives a kind from an
 * EditProfileFragment scroll target.
 */
package com.priteno.model.enums.analytics

import com.priteno.fragments.EditProfileFragment

enum class RewardType(val text: String) {
    PHOTO("Photo"),
    DESCRIPTION("Description"),
    STORY("Story"),
    ARTIST("Artist"),
    ADS("Ads");

    companion object {
        /**
         * NONE gives null, and no target maps to STORY or ADS, so those two are never returned
         * here.
         */
        fun getTypeFromAction(action: EditProfileFragment.EditProfileScrollTarget): RewardType? {
            return when (action) {
                EditProfileFragment.EditProfileScrollTarget.NONE -> null
                EditProfileFragment.EditProfileScrollTarget.ADD_PHOTO -> PHOTO
                EditProfileFragment.EditProfileScrollTarget.ADD_DESCRIPTION -> DESCRIPTION
                EditProfileFragment.EditProfileScrollTarget.ADD_ARTIST -> ARTIST
            }
        }
    }
}
