/*
 * Builds EnabledFeatures from a JSON object in two passes. Plain Gson first fills the fields by
 * reflection, then every top-level entry is scanned for a nested msgTypes array, and the collected
 * strings become supportedMessages. A null element gives null.
 */
package com.priteno.server.parse

import com.priteno.server.model.EnabledFeatures
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EnabledFeatureDeserializer : JsonDeserializer<EnabledFeatures> {

    private val MSG_TYPE_KEY = "msgTypes"

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): EnabledFeatures? {
        val gson = Gson()
        return json?.let {
            val json = it.getAsJsonObject()
            val enabledFeatures = gson.fromJson(json, EnabledFeatures::class.java)

            val messagesList = ArrayList<String>()

            json.keySet().forEach {
                val element = json.get(it)
                // Only an object entry holding msgTypes as a direct key qualifies.
                // Arrays from every match are appended in key order, and
                // duplicates are kept.
                if(element.isJsonObject && element.getAsJsonObject().has(MSG_TYPE_KEY)){
                    messagesList.addAll(element.getAsJsonObject().get(MSG_TYPE_KEY).getAsJsonArray().map { it.getAsString() })
                }
            }
            // This is assigned even when nothing matched, so supportedMessages then becomes an
            // empty list rather than whatever Gson set.
            enabledFeatures.apply { this.supportedMessages = messagesList  }
        }
    }
}
