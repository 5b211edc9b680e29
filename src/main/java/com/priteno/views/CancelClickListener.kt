/*
 * Click handler that reports the secondary action to the listener, then dismisses the popup.
 */
package com.priteno.views

import android.view.View

class CancelClickListener(
    private val listener: ActionPopupWindow2.ActionPopupListener,
    private val popup: ActionPopupWindow2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onSecondaryAction()
        popup.dismiss()
    }
}
