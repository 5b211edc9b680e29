package com.priteno.server.parse

import com.priteno.server.model.profile.Property
import com.google.gson.JsonArray as h_2
import com.google.gson.JsonDeserializationContext as i_2
import com.google.gson.JsonDeserializer as j_2
import com.google.gson.JsonElement as k_2
import com.google.gson.JsonNull as m_2
import com.google.gson.JsonObject as n
import com.google.gson.JsonPrimitive as p_2

import java.lang.reflect.Type

class PropertyDeserializer : j_2<Property> {

    override fun deserialize(json: k_2, typeOfT: Type, context: i_2): Property? {
        when (json) {
            is m_2 -> {
                return null
            }
            is n -> {
                val element = json.asJsonObject
                // Objects with zero or several keys give null; only {"key": value} maps to a
                // Property.
                if (element.entrySet().size == 1) {
                    val key: String = element.entrySet().iterator().next().key
                    val value = try {
                        element.get(key).asString
                    } catch (e: Exception) {
                        return null
                    }
                    return Property(key, value, "")
                } else
                    return null
            }
            is p_2 -> {
                // Numeric primitives become the id, anything else the value
                try {
                    val id = json.asInt.toString()
                    return Property(id, "", "")
                } catch (e: Exception) {
                    val key = json.asString
                    return Property("", key, "")
                }
            }
            is h_2 -> {
                // An empty array, or one whose first element is not a p_2, gives null; only the
                // first element is used.
                if (json.asJsonArray.size() > 0)
                    when (json.asJsonArray.get(0)) {
                        is p_2 -> {
                            val key = json.asJsonArray.get(0).asString
                            return Property(key, "", "")
                        }
                    }
                else
                    return null
            }
        }
        // Any other element type gives null.
        return null
    }
}
