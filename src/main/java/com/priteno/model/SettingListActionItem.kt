/*
 * One actionable settings row keyed by a SettingsActionEnum. Its dot, highlight and checked flags
 * are ObservableBoolean, so bound views update when those flags change after construction.
 */
package com.priteno.model

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean

open class SettingListActionItem(
    val settingsActionEnum: SettingsActionEnum,
    val icon: Drawable? = null,
    val startIcon: Drawable? = null,
    val showArrow: Boolean = true,
    val showDot: ObservableBoolean = ObservableBoolean(false),
    val highLight: ObservableBoolean = ObservableBoolean(false),
    val checked: ObservableBoolean = ObservableBoolean(false),
    val secondaryText: String? = null,
    val showAdd: Boolean = false
) : SettingListItem()
