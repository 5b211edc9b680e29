/*
 * Gson adapter for LookingFor that accepts either a JSON object, parsed by a plain internal Gson,
 * or an empty array, which maps to a default LookingFor; any other token fails.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.LookingFor
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LookingForAdapter : TypeAdapter<LookingFor?>() {
    private val gson = Gson()
    override fun write(out: JsonWriter, lookingFor: LookingFor?) {
        if (lookingFor != null) {
            gson.toJson(lookingFor, LookingFor::class.java, out)
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): LookingFor {
        return if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            // Only an empty array is accepted here, because endArray throws if the array still has
            // elements.
            reader.beginArray()
            reader.endArray()
            LookingFor()
        } else if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            gson.fromJson<LookingFor>(reader, LookingFor::class.java)
        } else {
            // The message carries the peeked token and the reader's JSON path so the bad value can
            // be located.
            throw JsonParseException("Unexpected token " + reader.peek() + ":::" + reader.path)
        }
    }
}
