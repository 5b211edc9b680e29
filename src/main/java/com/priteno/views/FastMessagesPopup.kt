/*
 * Popup window that shows the fast messages view's binding root on a rounded input background and
 * closes on an outside touch. On dismiss it passes the view to an AiFastMessagesDismissListener.
 */
package com.priteno.views

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.priteno.R

class FastMessagesPopup internal constructor(view: ListAiFastMessagesView) : PopupWindow() {
    init {
        val customPopupView = view.stylesBinding.root
        contentView = customPopupView
        // Measured with unspecified specs so its natural size is known before showing; the width
        // is then fixed from a dimension and the height wraps.
        customPopupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.chat_text_input_container_drawable))
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        width = view.context.resources.getDimensionPixelSize(R.dimen.common_modal_popup_width)
        isOutsideTouchable = true
        isFocusable = true
        animationStyle = R.style.AnimatedAiPopup
        setOnDismissListener(AiFastMessagesDismissListener(view))
    }
}
