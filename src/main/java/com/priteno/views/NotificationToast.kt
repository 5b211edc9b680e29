package com.priteno.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.R

/**
 * Shows a custom toast with an icon, a message and an optional unread-chats title.
 */
class NotificationToast(
    private val layoutRes: Int = R.layout.view_notification_toast,
    private val imageRes: Int = R.drawable.ic_heart
) {

    fun show(context: Context?, message: String?, unreadCount: Int, longToast: Boolean) {
        val layout = LayoutInflater.from(context).inflate(layoutRes, null)
        with(layout) {
            findViewById<TextView>(R.id.tv_message).text = message
            findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(imageRes)
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            // With a null context the title falls back to an empty string.
            tvTitle.text = context?.getString(R.string.toast_unread_chats, unreadCount.toString()) ?: ""
            // The title is made visible only for more than one unread chat; otherwise it keeps the
            // layout's own visibility.
            if (unreadCount > 1) tvTitle.visibility = View.VISIBLE
        }

        with(Toast(context)) {
            // Pins the toast to the top and stretches it across the full width.
            setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            duration = if (!longToast) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            view = layout
            show()
        }
    }
}
