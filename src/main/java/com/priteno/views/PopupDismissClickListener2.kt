/*
 * Runs the caller's callback on click, then dismisses the owning action popup.
 */
package com.priteno.views

import android.view.View

class PopupDismissClickListener2(private val listener: () -> Unit, private val popupWindow: ActionPopupWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.invoke()
        popupWindow.dismiss()
    }
}
