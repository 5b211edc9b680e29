/*
 * Builds a focusable tip popup from a binding, styled by the isMale flag. Title and subtitle
 * clicks go to PopupConfirmClickListener and PopupCancelClickListener with the caller's
 * TipPopupListener.
 */
package com.priteno.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.databinding.ItemLayoutBinding2

class TipPopupWindow(
        context: Context,
        isMale: Boolean,
        listener: TipPopupListener
) : PopupWindow(context) {

    init {
        val binding = ItemLayoutBinding2.inflate(LayoutInflater.from(context))
        contentView = binding.root
        // Outside touches are delivered and the popup takes focus, so with a background set, a tap
        // outside dismisses it.
        isOutsideTouchable = true
        isFocusable = true

        // Measures with UNSPECIFIED specs so the content reports its natural size before
        // wrap-content sizing.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true
        isFocusable = true

        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.tip_window_bg))

        // isMale picks both the title text and the orange or pink frame.
        val titleRes = if (isMale) R.string.behavior_social_tip_title_male else R.string.behavior_social_tip_title_female

        binding.titleView.setText(titleRes)

        val containerDrawable = ContextCompat.getDrawable(context, if (isMale) R.drawable.orange_frame else R.drawable.pink_frame)
        binding.container.background = containerDrawable

        binding.titleView.setOnClickListener(PopupConfirmClickListener(listener, this))
        binding.subtitle.setOnClickListener(PopupCancelClickListener(listener, this))
    }

    interface TipPopupListener {
        fun onConfirm()
        fun onCancel()
    }
}
