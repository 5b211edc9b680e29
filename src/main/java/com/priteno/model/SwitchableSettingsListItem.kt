/*
 * A settings row with a switch that reports changes to checked to a listener. Changes reach
 * switchChangeListener only after onBindItem registers the callback. The listener is read at each
 * change, so it can be set before or after binding.
 */
package com.priteno.model

import android.graphics.drawable.Drawable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class SwitchableSettingsListItem(
    settingsActionEnum: SettingsActionEnum,
    startIconDrawable: Drawable? = null,
    endImageDrawable: Drawable? = null,
    showEndImage: Boolean = true,
    showDot: ObservableBoolean = ObservableBoolean(false),
    highLight: ObservableBoolean = ObservableBoolean(false),
    checked: ObservableBoolean = ObservableBoolean(false),
    val isSwitchEnabled: ObservableBoolean = ObservableBoolean(true),
    val isPaidUser: ObservableBoolean = ObservableBoolean(false)
) : SettingListActionItem(
    settingsActionEnum, startIconDrawable, endImageDrawable, showEndImage, showDot, highLight, checked
) {
    private val checkedPropertyChangeListener = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Sends the current value of checked rather than anything from the event, and does
            // nothing while no listener is set.
            switchChangeListener?.onSwitchChange(checked.get())
        }
    }

    fun onBindItem() {
        checked.addOnPropertyChangedCallback(checkedPropertyChangeListener)
    }

    var switchChangeListener: SwitchItemChangeListener? = null

    interface SwitchItemChangeListener {
        fun onSwitchChange(isChecked: Boolean)
    }
}
