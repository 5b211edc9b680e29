/*
 * One chat entry with an id, timestamp and user name; fromMe defaults to false.
 */
package com.priteno.model

import java.util.Date

class HookChatItem(
    val id: String,
    val fromMe: Boolean = false,
    val date: Date,
    val userName: String
)
