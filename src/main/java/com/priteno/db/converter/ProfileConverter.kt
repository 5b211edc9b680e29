package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property

class ProfileConverter {
    /**
     * Only the profile id is persisted, and toProfile rebuilds a Profile from that id alone.
     */
    @TypeConverter
    fun toUserId(profile: Profile?) = profile?.id

    @TypeConverter
    fun toProfile(uuid: String?) = uuid?.let { Profile(it) }

    /**
     * Reads back the "id,title,textTitle" form written by fromProperty, taking the first
     * comma-separated field as id, the last as textTitle and everything between as title.
     */
    @TypeConverter
    fun toProperty(property: String?) = property
        ?.let { s ->
            Property(
                s.substringBefore(","),
                s.substringAfter(",").substringBeforeLast(","),
                s.substringAfterLast(",")
            )
        }

    @TypeConverter
    fun fromProperty(property: Property?) =
        property?.let { "${property.id},${property.title},${property.textTitle}" }
}
