/*
 * Builds a self-sizing popup from the popup_action layout with a rounded background. Touching
 * outside closes it. Tapping its action button runs the caller's callback and then dismisses the
 * popup through PopupDismissClickListener2.
 */
package com.priteno.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.priteno.R

class ActionPopupWindow(context: Context, listener: () -> Unit) : PopupWindow(context) {

    init {
        val popupView = LayoutInflater.from(context).inflate(R.layout.popup_action, null, false)
        contentView = popupView

        // Measures with unspecified specs so the content reports its natural size before it is
        // shown.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true
        // Focusable, so the popup takes key input and touch focus while open.
        isFocusable = true

        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.corners_triangles))

        //BUTTON SETUP//
        contentView.findViewById<View>(R.id.action_btn)
                .setOnClickListener(PopupDismissClickListener2(listener, this))

    }
}
