/*
 * Reads photos given either as an array or as a single object, always returning a list, and throws
 * on any other token.
 */
package com.priteno.server.parse

import com.priteno.server.model.likebook.PhotoLikeBook
import com.priteno.server.model.profile.Photo
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LikeBookPhotosTypeAdapter: TypeAdapter<List<PhotoLikeBook>>() {
    private val gson = Gson()

    override fun read(reader: JsonReader): List<PhotoLikeBook> {
        return if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            val array: ArrayList<PhotoLikeBook> = gson.fromJson(reader, object : TypeToken<ArrayList<PhotoLikeBook>>() {}.type)
            // the primary photo is moved to the front
            for (photo in array) {
                if (photo.isPrimary == 1) {
                    array.remove(photo)
                    array.add(0, photo)
                    // Stopping right after the move keeps the loop valid, since the list was
                    // changed under its iterator. Only the first photo with isPrimary 1 moves, so
                    // [a, b, c] with b primary becomes [b, a, c].
                    break
                }
            }
            array
        }else if(reader.peek() == JsonToken.BEGIN_OBJECT) {
            // A lone object becomes a one-element list.
            ArrayList<PhotoLikeBook>(listOf(gson.fromJson(reader, Photo::class.java)))
        } else {
            throw JsonSyntaxException("Unexpected token ${reader.peek()}:::${reader.path}")
        }
    }

    override fun write(out: JsonWriter, list: List<PhotoLikeBook>?) {
        list?.let { gson.toJson(list, list.javaClass, out) }
    }
}
