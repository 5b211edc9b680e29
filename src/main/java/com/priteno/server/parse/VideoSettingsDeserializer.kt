package com.priteno.server.parse

import com.priteno.server.model.VideoSettings
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext as i_2
import com.google.gson.JsonDeserializer as j_2
import com.google.gson.JsonElement as k_2
import com.google.gson.JsonObject as n

import java.lang.reflect.Type

class VideoSettingsDeserializer : j_2<VideoSettings> {

    /**
     * This plain Gson() has no custom adapters, so it cannot call back into this deserializer.
     */
    private val gson: Gson = Gson()

    override fun deserialize(json: k_2?, type: Type?, context: i_2?): VideoSettings? {
        // A null or non-n element gives null instead of throwing.
        if (json != null && json is n)
            return gson.fromJson(json, VideoSettings::class.java)
        return null
    }
}
