/*
 * Links five activity categories to the NotificationMessage push action they match and to a string
 * resource used as their title, giving one entry per category.
 */
package com.priteno.model.activity

import com.priteno.R
import com.priteno.model.NotificationMessage

enum class InAppNotificationSetting(val type: NotificationMessage.PushAction, val title: Int) {
    MATCHES(NotificationMessage.PushAction.ACTION_TYPE_MATCH, R.string.menuNewMatches),
    LIKES(NotificationMessage.PushAction.ACTION_TYPE_LIKE, R.string.notificationSettingLikes),
    VISITORS(NotificationMessage.PushAction.ACTION_TYPE_BROWSE, R.string.menuVisitors),
    REACTIONS(NotificationMessage.PushAction.ACTION_TYPE_REACTION, R.string.mediatorPanelIconsReactions),
    MESSAGES(NotificationMessage.PushAction.ACTION_TYPE_MESSAGE, R.string.notificationSettingMessages),
}
