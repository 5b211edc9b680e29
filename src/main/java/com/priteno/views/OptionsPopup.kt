/*
 * Builds a popup menu from R.layout.item_popup and shows or hides its five rows according to the
 * constructor flags. Clicks on three of those rows are passed to an OptionsListener. The popup is
 * options_width wide, wraps its height, takes focus and closes on an outside touch. It dismisses
 * itself after each handled click. Rows D and E get no click handler here, so they only change
 * visibility.
 */
package com.priteno.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.priteno.R

class OptionsPopup(context: Context, alternate: Boolean, hideSecondary: Boolean, operation: Int, listener: OptionsListener) : PopupWindow(context) {

    companion object {
        const val NONE = 0
    }

    interface OptionsListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
        fun onTertiaryClick()
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_popup, null)
        contentView = rootView
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = context.resources.getDimensionPixelSize(R.dimen.options_width)
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_popup_background))
        val layoutA = contentView.findViewById<View>(R.id.layout_a)
        val layoutB = contentView.findViewById<View>(R.id.layout_b)
        val layoutC = contentView.findViewById<View>(R.id.layout_c)
        val layoutD = contentView.findViewById<View>(R.id.layout_d)
        val layoutE = contentView.findViewById<View>(R.id.layout_e)
        // alternate takes priority over hideSecondary: only C is always shown here, B and D are
        // hidden, and A and E appear unless operation is 1.
        if (alternate) {
            layoutC.visibility = View.VISIBLE
            layoutB.visibility = View.GONE
            layoutD.visibility = View.GONE
            if (operation == 1) {
                layoutA.visibility = View.GONE
                layoutE.visibility = View.GONE
            } else {
                layoutA.visibility = View.VISIBLE
                layoutE.visibility = View.VISIBLE
            }
        } else {
            // In this branch A is always shown and C and D are hidden. hideSecondary hides B and
            // E; otherwise B is shown and E keeps the visibility it was inflated with.
            if (hideSecondary) {
                layoutB.visibility = View.GONE
                layoutE.visibility = View.GONE
            } else {
                layoutB.visibility = View.VISIBLE
            }
            layoutD.visibility = View.GONE
            layoutC.visibility = View.GONE
            layoutA.visibility = View.VISIBLE
        }
        // Row B maps to onPrimaryClick and row A to onSecondaryClick; each handler calls the
        // listener before dismissing.
        layoutB.setOnClickListener {
            listener.onPrimaryClick()
            dismiss()
        }
        layoutA.setOnClickListener {
            listener.onSecondaryClick()
            dismiss()
        }
        layoutC.setOnClickListener {
            listener.onTertiaryClick()
            dismiss()
        }
    }
}
