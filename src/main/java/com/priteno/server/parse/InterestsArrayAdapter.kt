/*
 * Reads interest ids given either as an object whose keys are numeric ids or as a plain array of
 * ints, and returns them as a list of ints. Any other token is skipped and yields an empty list.
 */
package com.priteno.server.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class InterestsArrayAdapter : TypeAdapter<List<Int>>() {

    private val gson = Gson()

    override fun read(reader: JsonReader): List<Int> {
        val items = mutableListOf<Int>()
        if (reader.peek() === JsonToken.BEGIN_OBJECT) {
            val map: Map<String, Boolean> = gson.fromJson(reader, object : TypeToken<Map<String, Boolean>>() {}.type)
            // Only the keys are used, so {"3":true,"7":false} gives [3, 7]; a key that isn't an
            // integer makes toInt throw.
            map.forEach {
                items.add(it.key.toInt())
            }
        } else if (reader.peek() === JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            while (reader.hasNext() && reader.peek() !== JsonToken.END_ARRAY) {
                items.add(reader.nextInt())
            }
            reader.endArray()
        } else {
            reader.skipValue()
        }
        return items
    }

    override fun write(out: JsonWriter, list: List<Int>?) {
        list?.let { gson.toJson(list, list.javaClass, out) }
    }
}
