/*
 * Dialog whose negative button asks FacebookLoginManager to request the photos permission.
 */
package com.priteno.managers

import com.priteno.dialogs.DialogContract

internal class TimerDialogTask : DialogContract() {
    override fun onNegativeClick() {
        FacebookLoginManager
        FacebookLoginManager.requestPhotosPermission()
    }
}
