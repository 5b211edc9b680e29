/*
 * Reads a Long from a JSON number or a numeric string, and writes it back as a quoted string, so 9
 * is written as "9"; a null value is written as JSON null.
 */
package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringToLongAdapter : TypeAdapter<Long>() {

    override fun read(reader: JsonReader?): Long {
        if (reader != null) {
            if (reader.peek() === JsonToken.NUMBER) {
                return reader.nextLong()
            } else
                if (reader.peek() === JsonToken.STRING) {
                    val value = reader.nextString()
                    // An empty string, or any skipped token that is neither number nor string,
                    // gives -1; "123" gives 123.
                    if (value.isNullOrEmpty().not()) {
                        return java.lang.Long.parseLong(value)
                    }
                } else {
                    reader.skipValue()
                }
        }
        return -1
    }

    override fun write(out: JsonWriter?, value: Long?) {
        if (out != null)
            if (value == null) out.nullValue() else out.value(value.toString())
    }
}
