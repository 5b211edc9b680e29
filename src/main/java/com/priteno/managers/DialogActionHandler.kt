/*
 * Dialog callbacks: the positive button finishes the activity, and the negative button starts app
 * rating.
 */
package com.priteno.managers

import com.priteno.dialogs.DialogContract

class DialogActionHandler internal constructor() : DialogContract() {
    override fun onPositiveClick() {
        AppManager.finishActivity()
    }

    override fun onNegativeClick() {
        AppManager.rateApp()
    }
}
