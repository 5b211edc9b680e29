/*
 * Shows a toast with a custom layout pinned at top center, with the icon placed left of the
 * message; the layout must contain a TextView with id toast.
 */
package com.priteno.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.priteno.R

class ToastHelper constructor(@LayoutRes private val layoutRes: Int = R.layout.view_profile_toast,
                              @DrawableRes private val iconRes: Int = R.drawable.ic_snack_icon) {

    fun showToast(context: Context, message: String, isLong: Boolean) {
        // Inflated without a parent, so the layout root's own layout params are not applied.
        val layout: View = LayoutInflater.from(context).inflate(layoutRes, null)
        val messageView = layout.findViewById<TextView>(R.id.toast)
        messageView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        messageView.text = message

        val toast = Toast(context).apply {
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 0)
            // isLong chooses between the platform's long and short toast durations.
            duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            view = layout
        }
        toast.show()
    }
}
