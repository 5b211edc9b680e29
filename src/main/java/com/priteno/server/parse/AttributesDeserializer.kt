/*
 * Returns null when Attributes arrives as JSON null or as an array. Otherwise it parses through a
 * private, lazily built Gson that reads only @Expose-annotated fields.
 */
package com.priteno.server.parse

import com.priteno.server.model.Attributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class AttributesDeserializer : JsonDeserializer<Attributes> {

    private var gson: Gson? = null

    /**
     * The context goes unused, so adapters registered on the calling Gson do not apply inside
     * Attributes.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Attributes? {
        val deserialized = if (json is JsonNull || json is JsonArray) null else {
            if (gson == null) {
                initGson()
            }
            gson?.fromJson(json, Attributes::class.java)
        }
        return deserialized
    }

    /**
     * Runs on the first object input and is then reused by this instance.
     */
    private fun initGson() {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        gson = gsonBuilder.create()
    }
}
