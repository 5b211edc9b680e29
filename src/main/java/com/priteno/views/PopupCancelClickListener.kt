/*
 * On click, calls the listener's onCancel first and then dismisses the tip popup.
 */
package com.priteno.views

import android.view.View

class PopupCancelClickListener(private val listener: TipPopupWindow.TipPopupListener, private val popup: TipPopupWindow): View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onCancel()
        popup.dismiss()
    }
}
