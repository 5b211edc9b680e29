/*
 * Popup window whose content is the ItemRootBinding layout, sized to that content, closed by
 * touches outside it and drawn over a background drawable from resources.
 */
package com.priteno.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.databinding.ItemRootBinding

class InfoPopupWindow(
    context: Context,
) : PopupWindow(context) {

    init {
        val binding = ItemRootBinding.inflate(LayoutInflater.from(context))

        contentView = binding.root

        isOutsideTouchable = true

        // Focusable lets the popup take key events such as back while it is open.
        isFocusable = true

        // Measuring with unspecified specs gives the root its natural size, so measuredWidth and
        // measuredHeight can be read before the popup is shown.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true

        isFocusable = true

        // A non-null background is what lets outside touches close a PopupWindow on older platform
        // releases.
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.cinnabarTransparent))
    }
}
