/*
 * Gson adapter for PhotoAttributes that parses a JSON object with a plain internal Gson and maps
 * an empty array to a default PhotoAttributes; other tokens raise JsonParseException.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.PhotoAttributes
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class PhotoAttributesAdapter : TypeAdapter<PhotoAttributes>() {
    private val gson = Gson()

    @Throws(IOException::class)
    override fun write(out: JsonWriter, photoAttributes: PhotoAttributes) {
        // Serializes by the value's runtime class, so a subclass instance keeps its own fields.
        gson.toJson(photoAttributes, photoAttributes::class.java, out)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): PhotoAttributes? {
        return if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
            gson.fromJson<PhotoAttributes>(jsonReader, PhotoAttributes::class.java)
        } else if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            // Only an empty array is accepted here, because endArray throws when elements remain.
            jsonReader.beginArray()
            jsonReader.endArray()
            PhotoAttributes()
        } else {
            throw JsonParseException("Unexpected token " + jsonReader.peek() + ":::" + jsonReader.path)
        }
    }
}
