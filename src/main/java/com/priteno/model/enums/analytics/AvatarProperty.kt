/*
 * Results of opening an avatar, each holding its analytics string.
 */
package com.priteno.model.enums.analytics

enum class AvatarProperty(val value: String) {
    STORIES_OPENED("StoriesOpened"),
    PHOTO_OPENED("PhotoOpened")
}
