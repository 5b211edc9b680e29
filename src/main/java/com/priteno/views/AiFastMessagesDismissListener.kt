package com.priteno.views

import android.widget.PopupWindow

/**
 * When the popup is dismissed, the held view is passed to ListAiFastMessagesView.dismissPopup.
 */
class AiFastMessagesDismissListener(@JvmField val view: ListAiFastMessagesView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        view.dismissPopup()
    }
}
