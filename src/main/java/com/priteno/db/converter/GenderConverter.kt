/*
 * Stores a Gender as its searchIndex; reading it back takes the first constant with that index and
 * throws if none has it.
 */
package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.server.model.profile.Gender

class GenderConverter {

    @TypeConverter
    fun toSearchIndex(type: Gender): Int {
        return type.searchIndex
    }

    @TypeConverter
    fun toGender(index: Int): Gender {
        return enumValues<Gender>().first { it.searchIndex == index }
    }
}
