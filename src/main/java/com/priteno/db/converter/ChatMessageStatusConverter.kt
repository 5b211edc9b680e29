/*
 * Stores a ChatMessageStatus by constant name, so renaming a constant makes rows saved under the
 * old name throw on read.
 */
package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.server.model.chats.ChatMessageStatus

class ChatMessageStatusConverter {

    @TypeConverter
    fun toStatus(status: ChatMessageStatus): String {
        return status.name
    }

    @TypeConverter
    fun toName(name: String): ChatMessageStatus {
        return ChatMessageStatus.valueOf(name)
    }
}
