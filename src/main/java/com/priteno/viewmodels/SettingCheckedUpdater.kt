/*
 * Function that copies a settings item's checked state into PrefsStore.isSummaryEnabled, ignoring
 * the Boolean it is invoked with.
 */
package com.priteno.viewmodels

import com.priteno.model.SettingListActionItem
import com.priteno.utils.PrefsStore

internal class SettingCheckedUpdater(private val item: SettingListActionItem):(Boolean)->Unit {
    override fun invoke(p1: Boolean) {
        PrefsStore.isSummaryEnabled = item.checked.get()
    }
}
