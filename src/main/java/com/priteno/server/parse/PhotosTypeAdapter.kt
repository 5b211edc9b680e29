/*
 * Reads a profile's photos from either an array or a single object and returns a mutable list. In
 * the array case each non-null photo gets has set to true, and the first primary photo is moved to
 * the front. A lone object is instead marked primary with setIsPrimary and wrapped in a
 * one-element list.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.Photo
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class PhotosTypeAdapter : TypeAdapter<MutableList<Photo?>?>() {
    private val gson = Gson()
    override fun write(jsonWriter: JsonWriter, photos: MutableList<Photo?>?) {
        if (photos != null) {
            gson.toJson(photos, photos.javaClass, jsonWriter)
        }
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): MutableList<Photo?> {
        return if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            val type = object : TypeToken<ArrayList<Photo?>?>() {}.getType()
            val photos: MutableList<Photo?> = gson.fromJson(jsonReader, type)
            photos.forEach { it?.has = true }
            for (photo: Photo? in photos) {
                // Moves the first primary photo to index 0, e.g. [a, b*, c] becomes [b*, a, c];
                // the break stops iteration right after the list changes, avoiding a
                // ConcurrentModificationException.
                if (photo!!.isPrimaryPhoto()) {
                    photos.remove(photo)
                    photos.add(0, photo)
                    break
                }
            }
            photos
        } else if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
            val photo = gson.fromJson<Photo>(jsonReader, Photo::class.java)
            photo.setIsPrimary()
            ArrayList<Photo?>(mutableListOf<Photo?>(photo))
        } else {
            throw JsonParseException("Unexpected token " + jsonReader.peek() + ":::" + jsonReader.path)
        }
    }
}
