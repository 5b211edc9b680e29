package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader as a_2
import com.google.gson.stream.JsonToken as b_2
import com.google.gson.stream.JsonWriter as c_2

class StringToLongAdapter : TypeAdapter<Long>() {

    override fun read(reader: a_2?): Long {
        if (reader != null) {
            if (reader.peek() === b_2.NUMBER) {
                return reader.nextLong()
            } else
                if (reader.peek() === b_2.STRING) {
                    val value = reader.nextString()
                    if (value.isNullOrEmpty().not()) {
                        // Non-numeric or out-of-range text, such as "9223372036854775808", throws
                        // NumberFormatException.
                        return java.lang.Long.parseLong(value)
                    }
                } else {
                    reader.skipValue()
                }
        }
        // -1 is returned when the reader is null, the string is empty, or the token is neither a
        // number nor a string.
        return -1
    }

    override fun write(out: c_2?, value: Long?) {
        if (out != null)
            if (value == null) out.nullValue() else out.value(value.toString())
    }
}
