/*
 * List row for a notification setting: display name, key, enabled flag.
 */
package com.priteno.model

class NotificationSettingListItem(var name: String, var key: String, var isEnabled: Boolean)
