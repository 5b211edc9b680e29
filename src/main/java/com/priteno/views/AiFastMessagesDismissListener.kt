package com.priteno.views

import android.widget.PopupWindow

/**
 * When the popup is dismissed, the held view is passed to ListAiFastMessagesView.hidePopup.
 */
class AiFastMessagesDismissListener(@JvmField val view: ListAiFastMessagesView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        ListAiFastMessagesView.hidePopup(view)
    }
}
