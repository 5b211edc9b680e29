/*
 * Reads an AiStory from JSON with its own plain Gson, accepting either an object or an array in
 * its place, which yields a default AiStory. Writing goes through the same Gson and writes nothing
 * for a null story.
 */
package com.priteno.server.parse

import com.priteno.server.model.story.AiStory
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AiStoryTypeAdapter : TypeAdapter<AiStory>() {

    private val gson = Gson()

    override fun write(out: JsonWriter, story: AiStory?) {
        if (story != null) {
            gson.toJson(story, AiStory::class.java, out)
        }
    }

    override fun read(reader: JsonReader?): AiStory {
        // A null reader gives a null peek and falls through to the exception.
        return when (reader?.peek()) {
            JsonToken.BEGIN_OBJECT -> {
                val storyType = object : TypeToken<AiStory>() {}.type
                gson.fromJson<AiStory>(reader, storyType)
            }
            JsonToken.BEGIN_ARRAY -> {
                // The array's elements are never read: endArray right after beginArray only
                // succeeds on an empty array, so `[]` becomes `AiStory()`.
                reader.beginArray()
                reader.endArray()
                AiStory()
            }
            else -> throw JsonParseException("Unexpected token ${reader?.peek()}:::${reader?.path}")
        }
    }
}
