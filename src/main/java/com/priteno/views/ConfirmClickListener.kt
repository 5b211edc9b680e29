/*
 * Click handler that reports the primary action to the listener, then dismisses the popup.
 */
package com.priteno.views

import android.view.View

class ConfirmClickListener(
    private val listener: ActionPopupWindow2.ActionPopupListener,
    private val popup: ActionPopupWindow2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onPrimaryAction()
        popup.dismiss()
    }
}
