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
        // A numeric string or number gives false for 0 and true otherwise; "true"/"false" and
        // JSON booleans are read as such, and any other string throws NumberFormatException.
        if (`in` != null && `in`.peek() == JsonToken.STRING) {
            val s = `in`.nextString()
            if (s == "true" || s == "false") return s.toBoolean()
            return Integer.parseInt(s) != 0
        }
        if (`in` != null && `in`.peek() == JsonToken.NUMBER) {
            return `in`.nextDouble() != 0.0
        }
        if (`in` != null && `in`.peek() == JsonToken.BOOLEAN) {
            return `in`.nextBoolean()
        }

        return false
    }
}
