/*
 * Runs the popup's third option through the listener, then dismisses the popup.
 */
package com.priteno.views

import android.view.View

class PopupDismissClickListener(val listener: ActionPopup.PopupActionListener, val popup: ActionPopup): View.OnClickListener {
    override fun onClick(view: View) {
        listener.onThirdOption()
        popup.dismiss()
    }
}
