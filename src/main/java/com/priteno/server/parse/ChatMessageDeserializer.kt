/*
 * Parses a ChatMessage with a Gson limited to @Expose fields, with AttributesDeserializer handling
 * Attributes. It then fills type-specific fields from the raw "resources" object according to
 * msgType. The Gson is held in the companion, so all instances share it once it is built.
 */
package com.priteno.server.parse

import com.priteno.server.model.Attributes
import com.priteno.server.model.ImbVideo
import com.priteno.server.model.chats.ChatMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class ChatMessageDeserializer : JsonDeserializer<ChatMessage> {

    private fun initGson() {
        gson = GsonBuilder().run {
            excludeFieldsWithoutExposeAnnotation()
            registerTypeAdapter(Attributes::class.java, AttributesDeserializer())
            create()
        }
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): ChatMessage? {
        // JSON null gives null. The base parse runs first, and resources only overwrite fields on
        // top of it, so messages without "resources" or with another msgType come back as parsed.
        if (jsonElement is JsonNull) return null
        if (gson == null) {
            initGson()
        }
        val message = gson!!.fromJson(jsonElement, ChatMessage::class.java)
        if (jsonElement.asJsonObject.has("resources")) {
            jsonElement.asJsonObject.get("resources").let { resources ->
                when (message.msgType) {
                    "imbImage" -> message.imbImage = gson!!.fromJson(resources, ImbImageAdapter.ImbImageResources::class.java).getImage()
                    "imbVideo" -> if (resources.asJsonObject.get("imbVideo") is JsonArray) {
                        message.imbVideo = ImbVideo()
                    } else {
                        message.imbVideo = gson!!.fromJson(resources, ImbVideoAdapter.ImbVideoResources::class.java).imbVideo
                    }
                    in setOf("commentPhotoStories", "commentVideoStories") -> {
                        // For story comments, a top-level "text" replaces the message body and is
                        // read with asString.
                        if(jsonElement.asJsonObject.has("text")) {
                            message.message = jsonElement.asJsonObject.get("text").asString
                        }
                    }
                }
            }
        }
        return message
    }

    companion object {
        /**
         * Built on the first non-null input to any instance and shared afterwards.
         */
        private var gson: Gson? = null
    }
}
