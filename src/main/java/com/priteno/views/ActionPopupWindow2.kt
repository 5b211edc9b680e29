/*
 * A two-button popup whose clicks forward to an ActionPopupListener and then close the window.
 * Construction inflates the layout, gives it a fixed width from R.dimen.popup_window_width and
 * wrap-content height, and makes it focusable and dismissible by outside touches. A touch
 * interceptor watches each ACTION_DOWN. When the touch falls outside the content bounds it runs
 * the callback registered through setOnDismiss, which does nothing by default. The interceptor
 * never consumes the event.
 */
package com.priteno.views

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.priteno.R

class ActionPopupWindow2(
    context: Context,
    showAlternate: Boolean,
    listener: ActionPopupListener
) : PopupWindow(context) {

    private var onDismiss: () -> Unit = EmptyDismissCallback

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.tooltip_popup_layout, null, false)
        setContentView(view)
        // Measures the content at its natural, unconstrained size so measured dimensions exist
        // before the popup is shown.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = context.resources.getDimensionPixelSize(R.dimen.popup_window_width)
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.social_tooltip_background))
        val cancelText = contentView.findViewById<TextView>(R.id.cancel_tv)
        val confirmText = contentView.findViewById<View>(R.id.ok_tv)
        // showAlternate only changes the secondary button's label; a click still reaches
        // onSecondaryAction either way.
        cancelText.text =
            if (showAlternate) context.getString(R.string.drop)
            else context.getString(R.string.cancel)
        // The listener runs before dismiss(), so it sees the popup still showing.
        cancelText.setOnClickListener { listener.onSecondaryAction(); dismiss() }
        confirmText.setOnClickListener { listener.onPrimaryAction(); dismiss() }
        // The touch is only observed (false): the rows still get it. Only ACTION_DOWN (0) is
        // inspected for an outside touch.
        setTouchInterceptor(View.OnTouchListener { v, me -> handleTouch(this, v, me) })
    }

    /**
     * Only one callback is held; each call replaces the previous one.
     */
    fun setOnDismiss(block: () -> Unit) {
        onDismiss = block
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Coordinates are relative to the intercepted view, and the bounds are inclusive. With
         * width 300, x = 300 counts as inside and x = 301 or x = -1 as outside. Every event
         * returns false, so PopupWindow's own touch handling still runs.
         */
        private fun handleTouch(
            popup: ActionPopupWindow2,
            view: View,
            event: MotionEvent
        ) = if (event.action == 0) {
            view.performClick()
            if (event.x < 0 || event.x > view.width || event.y < 0 || event.y > view.height)
                popup.onDismiss()
            false
        } else {
            false
        }
    }

    interface ActionPopupListener {

        fun onPrimaryAction(): Unit

        fun onSecondaryAction(): Unit
    }

    /**
     * A no-op default, so onDismiss is never null and can be invoked without a check.
     */
    private object EmptyDismissCallback : () -> Unit {

        override fun invoke() = Unit
    }
}
