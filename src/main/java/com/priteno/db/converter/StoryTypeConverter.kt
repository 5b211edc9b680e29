/*
 * Room converters for story fields: ApproveStatus and SourceType are stored as ordinals, so their
 * constant order must stay fixed, and a StoryViewReaction list is stored as Gson JSON text.
 */
package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.server.model.story.ApproveStatus
import com.priteno.server.model.story.SourceType
import com.priteno.server.model.story.StoryViewReaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StoryTypeConverter {

    @TypeConverter
    fun toStatus(value: Int) = ApproveStatus.values()[value]

    @TypeConverter
    fun fromStatus(value: ApproveStatus?): Int {
        // A null status is written as 0, so it reads back as the first ApproveStatus constant
        // rather than null.
        return value?.ordinal ?: 0
    }

    @TypeConverter
    fun toSource(value: Int) = SourceType.values()[value]

    @TypeConverter
    fun fromSource(value: SourceType): Int {
        return value.ordinal
    }

    @TypeConverter
    fun toViewReactionList(serializedList: String): List<StoryViewReaction> {
        if (serializedList.isEmpty()) {
            return ArrayList()
        }
        return Gson().fromJson(serializedList, object : TypeToken<List<StoryViewReaction>>() {}.type)
    }

    @TypeConverter
    fun fromViewReactionList(reactionList: List<StoryViewReaction>?): String {
        // A null list is written as an empty string, which toViewReactionList reads back as an
        // empty list, so null does not survive a round trip.
        if (reactionList == null) {
            return ""
        }
        return Gson().toJson(reactionList, object : TypeToken<List<StoryViewReaction>>() {}.type)
    }
}
