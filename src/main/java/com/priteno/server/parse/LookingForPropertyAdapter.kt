/*
 * Reads a JSON object into a String-to-Boolean flag map. Boolean values are kept and every other
 * value becomes true. Any non-object value is consumed and yields an empty map.
 */
package com.priteno.server.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class LookingForPropertyAdapter : TypeAdapter<HashMap<String, Boolean?>?>() {
    private val gson = Gson()
    override fun write(out: JsonWriter, value: HashMap<String, Boolean?>?) {
        if (value != null) {
            gson.toJson(value, value.javaClass, out)
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): HashMap<String, Boolean?> {
        val flags = HashMap<String, Boolean?>()
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            // Gson parses the object generically first, so values arrive as Boolean, Double,
            // String, list or map before this conversion.
            val typeOfHashMap = object : TypeToken<Map<String?, *>?>() {}.getType()
            val map: Map<*, *> = gson.fromJson<Map<*, *>>(reader, typeOfHashMap)
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                // Example: {"a":false,"b":"x"} gives a=false and b=true.
                if (value is Boolean) {
                    flags[key as String] = (value as Boolean?)!!
                } else {
                    flags[key as String] = true
                }
            }
        } else {
            // skipValue consumes the whole value, such as a null or a string, so the reader stays
            // in step for the next field.
            reader.skipValue()
        }
        return flags
    }
}
