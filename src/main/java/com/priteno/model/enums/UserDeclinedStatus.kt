/*
 * Reasons moderation declined a profile, each with a title string resource, where NONE holds 0.
 * Because title is a var on a shared enum instance, changing it affects every user of that entry.
 */
package com.priteno.model.enums

import androidx.annotation.StringRes
import com.priteno.R

enum class UserDeclinedStatus(@StringRes var title: Int) {
    NONE(0),
    USER_NAME_DECLINED(R.string.error_edit_name),
    MAIN_PHOTO_DECLINED(R.string.moderation_main_photo_declined_title),
    SOME_PHOTOS_DECLINED(R.string.moderation_some_photos_declined_title)
}
