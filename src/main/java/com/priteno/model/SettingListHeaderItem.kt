/*
 * Settings-list header row with text, optional icon and a nullable premium flag.
 */
package com.priteno.model

import android.graphics.drawable.Drawable

data class SettingListHeaderItem(
    val headerText: String,
    val icon: Drawable? = null,
    val isPremium: Boolean? = false
) : SettingListItem()
