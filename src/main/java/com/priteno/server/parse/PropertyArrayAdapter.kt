/*
 * Turns a JSON object of string pairs into a list of Property values, and writes such a list
 * through a private default Gson. Reading {"a":"x","b":"y"} gives Property("a","x","") and
 * Property("b","y",""), one per entry, in the map's iteration order.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.Property
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PropertyArrayAdapter : TypeAdapter<List<Property>>() {

    private val gson: Gson = Gson()

    /**
     * Writing does not mirror reading: the list is serialised by reflection on its runtime class,
     * so it comes out as a JSON array rather than an object.
     */
    override fun write(out: JsonWriter, value: List<Property>?) {
        if (value != null)
            gson.toJson(value, value.javaClass, out)
        else
            out.nullValue()
    }

    override fun read(reader: JsonReader): List<Property> {
        val result = ArrayList<Property>()
        // Only an object is accepted; any other token throws JsonSyntaxException with that token in the message.
        if (reader.peek() === JsonToken.BEGIN_OBJECT) {
            val typeOfHashMap = object : TypeToken<Map<String, String>?>() {}.type
            val obj = gson.fromJson<Map<String, String>>(reader, typeOfHashMap) as Map<String, String>
            for (entry in obj.entries) {
                val key: String = entry.key
                val value = entry.value
                result.add(Property(key, value, ""))
            }

        } else throw JsonSyntaxException("Unexpected token " + reader.peek() + ":::" + reader.path)

        return result
    }
}
