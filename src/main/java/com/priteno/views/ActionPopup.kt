/*
 * Builds a focusable popup from one layout, with a fixed width and a height that fits its content,
 * offering up to four tappable rows. The constructor flags pick the label texts, the icon shown
 * beside the tertiary row, and which rows and dividers are hidden. Every row gets its own click
 * listener class, and each of those is built with the shared PopupActionListener and this popup.
 * PopupActionListener declares one callback for each of the four options.
 */
package com.priteno.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priteno.R

class ActionPopup(context: Context,
                  showSecondaryText: Boolean,
                  hidePrimary: Boolean,
                  useAltText: Boolean,
                  hideExtras:Boolean,
                  listener: PopupActionListener) : PopupWindow(context) {

    init {
        // The content is measured with unspecified specs so it already has a measured size before
        // the first show.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_like_book_swipe_action, null, false)
            .apply { measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)) }
        height = RelativeLayout.LayoutParams.WRAP_CONTENT
        width = context.resources.getDimensionPixelSize(R.dimen.popup_window_width)
        // Together with the background drawable set below, these let a tap outside the popup close
        // it, and the popup takes focus while it is shown.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.popup_window_bg))
        val tertiaryAction = contentView.findViewById<TextView>(R.id.tertiary_action)
        val secondaryAction = contentView.findViewById<View>(R.id.secondary_action)
        val primaryAction = contentView.findViewById<TextView>(R.id.primary_action)
        val popupDismiss = contentView.findViewById<View>(R.id.popup_dismiss_control)
        if (hidePrimary) {
            secondaryAction.visibility = View.GONE
            contentView.findViewById<View>(R.id.secondary_divider).visibility = View.GONE
        }
        // The single useAltText flag switches both the label and the end drawable of the tertiary
        // row, so text and icon always match.
        tertiaryAction.setText(if (useAltText) R.string.popup_action_tertiary_alt else R.string.popup_action_tertiary)
        tertiaryAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (useAltText) R.drawable.popup_tertiary_crown else R.drawable.popup_tertiary_arrow, 0)
        primaryAction.setText(if (showSecondaryText) R.string.popup_action_primary_alt else R.string.popup_action_primary)
        // Hides the tertiary and dismiss rows and their dividers, leaving only the primary and
        // secondary rows.
        if(hideExtras){
            tertiaryAction.visibility = View.GONE
            popupDismiss.visibility = View.GONE
            contentView.findViewById<View>(R.id.tertiary_divider).visibility = View.GONE
            contentView.findViewById<View>(R.id.main_divider).visibility = View.GONE
        }
        primaryAction.setOnClickListener(PopupSecondaryClickListener(listener, this))
        secondaryAction.setOnClickListener(PopupPrimaryClickListener(listener, this))
        tertiaryAction.setOnClickListener(PopupTertiaryClickListener(listener, this))
        popupDismiss.setOnClickListener(PopupDismissClickListener(listener, this))
    }

    interface PopupActionListener {
        fun onFirstOption()
        fun onSecondOption()
        fun onThirdOption()
        fun onFourthOption()
    }
}
