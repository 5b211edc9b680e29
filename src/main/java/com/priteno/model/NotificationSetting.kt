/*
 * Pairs a setting key with its mutable enabled flag.
 */
package com.priteno.model

class NotificationSetting(var key: String, var isEnabled: Boolean)
