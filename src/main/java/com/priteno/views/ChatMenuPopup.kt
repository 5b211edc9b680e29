package com.priteno.views

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.priteno.R

/**
 * The options of a private chat: report the partner, block or unblock them, delete the chat and
 * hide it among the secret chats. Report is left out once reported, delete and secret while the
 * chat is empty.
 */
class ChatMenuPopup(
    context: Context,
    blocked: Boolean,
    reported: Boolean,
    secret: Boolean,
    empty: Boolean,
    private val listener: ChatMenuListener
) : PopupWindow(context) {

    interface ChatMenuListener {
        fun onReport()
        fun onBlockToggle()
        fun onDeleteChat()
        fun onSecretChat()
    }

    init {
        val menu = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (!reported) menu.addView(item(context, R.string.chat_menu_report) { listener.onReport() })
        menu.addView(item(context, if (blocked) R.string.chat_menu_unblock else R.string.chat_menu_block) { listener.onBlockToggle() })
        if (!empty) {
            menu.addView(item(context, R.string.chat_menu_delete) { listener.onDeleteChat() })
            if (!secret) menu.addView(item(context, R.string.chat_menu_secret) { listener.onSecretChat() })
        }
        contentView = menu
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    private fun item(context: Context, text: Int, action: () -> Unit) = TextView(context).apply {
        setText(text)
        val padding = context.resources.getDimensionPixelSize(R.dimen.x5)
        setPadding(padding, padding, padding, padding)
        setOnClickListener {
            dismiss()
            action()
        }
    }
}
