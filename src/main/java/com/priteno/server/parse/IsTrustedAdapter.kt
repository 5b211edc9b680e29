package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IsTrustedAdapter : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter?, value: Boolean?) {
        out?.value(value.toString())
    }

    override fun read(`in`: JsonReader?): Boolean {
        // Only a numeric string is parsed: "0" gives false, any other integer true, and a
        // non-numeric string throws NumberFormatException.
        if (`in` != null && `in`.peek() == JsonToken.STRING) {
            val s = `in`.nextString()
            return Integer.parseInt(s) != 0
        }

        return false
    }
}
