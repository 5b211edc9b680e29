/*
 * Parses VideoSettings from an element with a private default Gson, so the context and any
 * adapters registered on the caller's Gson are not used for its fields.
 */
package com.priteno.server.parse

import com.priteno.server.model.VideoSettings
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class VideoSettingsDeserializer : JsonDeserializer<VideoSettings> {

    private val gson: Gson = Gson()

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): VideoSettings? {
        // A null or non-object element gives null instead of throwing.
        if (json != null && json is JsonObject)
            return gson.fromJson(json, VideoSettings::class.java)
        return null
    }
}
