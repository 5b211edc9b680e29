/*
 * Maps each local notification type and split group to the title, body, button text and image
 * resources shown for it. configFor picks an entry for a user by asking SplitManager for that
 * user's group, and falls back to the type's first declared entry when no entry matches both.
 */
package com.priteno.managers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.priteno.R
import com.priteno.managers.AppSessionManager.NotificationType
import com.priteno.managers.SplitManager.GroupVersion

/**
 * Title, body, button text and image of the local notifications the workers post, one entry per
 * notification type and split group.
 */
object LocalNotificationTypes {

    /**
     * Declaration order matters: configFor's fallback takes the first entry of a type in the order
     * values() returns them, which makes FREE_SPIN_0 and SUBSCRIPTION_PP_0 the fallbacks for their
     * types.
     */
    enum class Content(
        val type: NotificationType,
        val group: GroupVersion,
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val button: Int,
        @DrawableRes val image: Int
    ) {
        FREE_SPIN_0(NotificationType.FREE_SPIN, GroupVersion.GROUP_VERSION_0, R.string.local_push_free_spin_title_0,
            R.string.local_push_free_spin_body_0, R.string.local_push_free_spin_button_0, R.drawable.ic_bonus_spin),
        FREE_SPIN_1(NotificationType.FREE_SPIN, GroupVersion.GROUP_VERSION_1, R.string.local_push_free_spin_title_1,
            R.string.local_push_free_spin_body_1, R.string.local_push_free_spin_button_1, R.drawable.ic_bonus_spin),
        SUBSCRIPTION_PP_0(NotificationType.SUBSCRIPTION_PP_NOTIFICATION, GroupVersion.GROUP_VERSION_0, R.string.local_push_subscription_title_0,
            R.string.local_push_subscription_body_0, R.string.local_push_subscription_button_0, R.drawable.ic_annual_subscription),
        SUBSCRIPTION_PP_1(NotificationType.SUBSCRIPTION_PP_NOTIFICATION, GroupVersion.GROUP_VERSION_1, R.string.local_push_subscription_title_1,
            R.string.local_push_subscription_body_1, R.string.local_push_subscription_button_1, R.drawable.ic_annual_subscription),
        /**
         * Only a GROUP_VERSION_0 entry exists for this type, so a user in GROUP_VERSION_1 still
         * gets this entry through the fallback in configFor.
         */
        LIKE_REVEAL_NOTIFICATION(NotificationType.LIKE_REVEAL_NOTIFICATION, GroupVersion.GROUP_VERSION_0, R.string.local_push_like_reveal_title,
            R.string.local_push_like_reveal_body, R.string.local_push_like_reveal_button, R.drawable.ic_activated_heart_large)
    }

    /**
     * The entry of this type for the user's split group; a group without its own entry gets the
     * type's first one.
     */
    fun configFor(type: NotificationType, userId: String): Content {
        val group = SplitManager.groupVersionFor(userId)
        // For FREE_SPIN and a user in GROUP_VERSION_1, the first lookup finds FREE_SPIN_1. For
        // LIKE_REVEAL_NOTIFICATION in that group it finds nothing, and the fallback returns
        // LIKE_REVEAL_NOTIFICATION. A type with no entry at all makes first throw
        // NoSuchElementException.
        return Content.values().firstOrNull { it.type == type && it.group == group }
            ?: Content.values().first { it.type == type }
    }
}
