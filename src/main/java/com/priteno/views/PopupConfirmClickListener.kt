/*
 * On click, calls the listener's onConfirm first and then dismisses the tip popup.
 */
package com.priteno.views

import android.view.View

class PopupConfirmClickListener(private val listener: TipPopupWindow.TipPopupListener, private val popup: TipPopupWindow): View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onConfirm()
        popup.dismiss()
    }
}
