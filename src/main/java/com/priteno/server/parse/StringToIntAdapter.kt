/*
 * Reads an Int from a JSON number or a numeric string, and writes it back as a quoted string, so 7
 * is written as "7".
 */
package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.Integer.parseInt

class StringToIntAdapter : TypeAdapter<Int>() {

    override fun read(reader: JsonReader?): Int {
        if (reader != null) {
            if (reader.peek() === JsonToken.NUMBER) {
                return reader.nextInt()
            } else
                if (reader.peek() === JsonToken.STRING) {
                    val value = reader.nextString()
                    // An empty string gives -1, as does any skipped token that is neither number
                    // nor string; "42" gives 42, and "4x" makes parseInt throw
                    // NumberFormatException.
                    if (value.isNullOrEmpty().not()) {
                        return parseInt(value)
                    }
                }
                else reader.skipValue()
        }
        return -1
    }

    override fun write(out: JsonWriter?, value: Int?) {
        if (out != null)
            if (value == null) out.nullValue() else out.value(value.toString())
    }
}
