/*
 * Maps JSON booleans, numbers or strings to Boolean, with only a literal true, the number 1 or the
 * string "1" counting as true.
 */
package com.priteno.server.parse

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import java.lang.reflect.Type

class BooleanDeserializer : JsonDeserializer<Boolean> {
    companion object {
        private const val TRUE_STRING = "1"
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Boolean? {
        // JSON null gives null; an object or array makes asJsonPrimitive throw.
        if (jsonElement is JsonNull) return null

        // Examples: `true` → true, `1` → true, `2` → false, `"1"` → true, `"true"` → false.
        jsonElement.asJsonPrimitive.let { element ->
            return when {
                element.isBoolean -> element.asBoolean
                element.isNumber -> element.asInt == 1
                element.isString -> element.asString == TRUE_STRING
                else -> {
                    // Logged and read as false.
                    Log.e("BooleanDeserializer", "error, element=$jsonElement")
                    false
                }
            }
        }
    }
}
