/*
 * Maps one JSON element of several shapes onto a single Property, returning null for shapes it
 * cannot use rather than throwing. An object must hold exactly one entry whose value reads as a
 * string. A primitive fills either the first or the second constructor argument. An array gives
 * only its first element.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.Property
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class PropertyDeserializer : JsonDeserializer<Property> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Property? {
        when (json) {
            is JsonNull -> {
                return null
            }
            is JsonObject -> {
                val element = json.asJsonObject
                // An object with zero or several entries gives null; {"color":"red"} gives
                // Property("color","red","").
                if (element.entrySet().size == 1) {
                    val key: String = element.entrySet().iterator().next().key
                    // A nested object or array as the value makes asString throw, and that is
                    // turned into a null result.
                    val value = try {
                        element.get(key).asString
                    } catch (e: Exception) {
                        return null
                    }
                    return Property(key, value, "")
                } else
                    return null
            }
            is JsonPrimitive -> {
                // Numeric primitives become the id, anything else the value
                try {
                    // A number such as 42 gives Property("42","",""), and 3.7 truncates to "3"; a
                    // string such as "abc" fails asInt and gives Property("","abc","").
                    val id = json.asInt.toString()
                    return Property(id, "", "")
                } catch (e: Exception) {
                    val key = json.asString
                    return Property("", key, "")
                }
            }
            is JsonArray -> {
                // An empty array, or one whose first element is not a JsonPrimitive, gives null; only the
                // first element is used.
                if (json.asJsonArray.size() > 0)
                    when (json.asJsonArray.get(0)) {
                        is JsonPrimitive -> {
                            val key = json.asJsonArray.get(0).asString
                            return Property(key, "", "")
                        }
                    }
                else
                    return null
            }
        }
        return null
    }
}
