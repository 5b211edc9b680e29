/*
 * Reads a Boolean from a JSON string, accepting numbers and the words true and false in any letter
 * case, and writes it back as a string such as "true".
 */
package com.priteno.server.parse

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.Integer.parseInt

class StringToBooleanAdapter : TypeAdapter<Boolean>() {

    override fun read(reader: JsonReader?): Boolean {
        // Any other token, including a JSON true literal, is skipped and read as false.
        if (reader != null && reader.peek() === JsonToken.STRING) {
            var value = reader.nextString()
            // Numeric strings: any non-zero number is true
            return try {
                parseInt(value!!) != 0
            } catch (e: NumberFormatException) {
                if (value.equals("true", true))
                    return true
                else if (value.equals("false", true))
                    return false
                // A string that is neither numeric nor one of the two words, such as "yes", reads
                // as false.
                false
            }
        } else {
            reader?.skipValue()
            return false
        }
    }

    override fun write(out: JsonWriter?, value: Boolean?) {
        if (out != null)
            out.value(value.toString())
    }
}
