package com.priteno.server.parse

import com.priteno.server.model.profile.Property
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.JsonSyntaxException as o_2
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader as a_2
import com.google.gson.stream.JsonToken as b_2
import com.google.gson.stream.JsonWriter as c_2

class PropertyArrayAdapter : TypeAdapter<List<Property>>() {

    private val gson: Gson = Gson()

    override fun write(out: c_2, value: List<Property>?) {
        if (value != null)
            gson.toJson(value, value.javaClass, out)
        else
            out.nullValue()
    }

    override fun read(reader: a_2): List<Property> {
        val result = ArrayList<Property>()
        // Only an object is accepted; any other token throws o_2 with that token in the message.
        if (reader.peek() === b_2.BEGIN_OBJECT) {
            val typeOfHashMap = object : TypeToken<Map<String, String>?>() {}.type
            val obj = gson.fromJson<Map<String, String>>(reader, typeOfHashMap) as Map<String, String>
            for (entry in obj.entries) {
                val key: String = entry.key
                val value = entry.value
                // For {"1":"Single","2":"Married"} this adds ("1","Single") and ("1" →
                // "2","Married") pairs, with an empty third argument.
                result.add(Property(key, value, ""))
            }

        } else throw o_2("Unexpected token " + reader.peek() + ":::" + reader.path)

        return result
    }
}
