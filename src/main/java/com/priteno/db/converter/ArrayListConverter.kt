/*
 * Converts Int lists and Property lists to and from JSON text with Gson so that Room can store
 * each list in a single text column.
 */
package com.priteno.db.converter

import androidx.room.TypeConverter
import com.priteno.server.model.profile.Property
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ArrayListConverter {

    @TypeConverter
    fun toArrayListFromString(value: String?): ArrayList<Int> {
        // Any failure yields an empty list. A null value makes fromJson return null, the !! then
        // throws, and the catch turns that into an empty list, as it does for malformed text.
        return try {
            val listType: java.lang.reflect.Type = object : TypeToken<ArrayList<Int?>?>() {}.type
            Gson().fromJson<ArrayList<Int>>(value, listType)!!
        } catch (e: Exception) {
            ArrayList()
        }
    }

    @TypeConverter
    fun toStringFromArrayList(arrayList: ArrayList<Int>): String {
        return Gson().toJson(arrayList)
    }

    @TypeConverter
    fun jsonStringToListProperty(src: String?): List<Property> {
        return if (src.isNullOrEmpty()) {
            emptyList()
        } else {
            val attachmentArray: Array<Property> = Gson().fromJson(src, Array<Property>::class.java)
            attachmentArray.toList()
        }
    }

    @TypeConverter
    fun listPropertyToJsonString(value: List<Property>?): String {
        return Gson().toJson(value)
    }
}
