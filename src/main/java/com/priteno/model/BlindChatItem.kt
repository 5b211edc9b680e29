/*
 * Chat message entry with sender, read and typing flags; only infoText can change after
 * construction.
 */
package com.priteno.model

import java.util.Date

data class BlindChatItem(
        val id: String,
        val text: String = "",
        val fromMe: Boolean = false,
        val date: Date,
        val name: String = "",
        val isRead : Boolean = false,
        val isTyping: Boolean = false,
        var infoText: String = ""
)
