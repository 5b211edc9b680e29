package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader as a_2
import com.google.gson.stream.JsonToken as b_2
import com.google.gson.stream.JsonWriter as c_2
import java.lang.Integer.parseInt

class StringToIntAdapter : TypeAdapter<Int>() {

    override fun read(reader: a_2?): Int {
        if (reader != null) {
            // The token may be a number or a numeric string; both give the same Int.
            if (reader.peek() === b_2.NUMBER) {
                return reader.nextInt()
            } else
                if (reader.peek() === b_2.STRING) {
                    val value = reader.nextString()
                    if (value.isNullOrEmpty().not()) {
                        // Non-numeric or out-of-range text, such as "12a" or "2147483648", throws
                        // NumberFormatException.
                        return parseInt(value)
                    }
                }
                else reader.skipValue()
        }
        // -1 is returned when the reader is null, the string is empty, or the token is neither a
        // number nor a string.
        return -1
    }

    override fun write(out: c_2?, value: Int?) {
        if (out != null)
            if (value == null) out.nullValue() else out.value(value.toString())
    }
}
