/*
 * Normalizes a payment-actions field into a list of strings. The field may arrive as one string,
 * an array of strings, null or some other token. Null and any other token give an empty list.
 */
package com.priteno.server.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class PaymentActionsAdapter : TypeAdapter<List<String?>?>() {
    private val gson = Gson()
    override fun write(out: JsonWriter, value: List<String?>?) {
        if (value != null) {
            gson.toJson(value, value.javaClass, out)
        }
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): List<String> {
        val paymentActions: List<String>

        when (reader.peek()) {
            JsonToken.STRING -> {
                paymentActions = mutableListOf(reader.nextString())
            }

            JsonToken.BEGIN_ARRAY -> {
                paymentActions = ArrayList()
                reader.beginArray()
                while (reader.hasNext() && reader.peek() != JsonToken.END_ARRAY) {
                    // nextString accepts string and number elements; any other element type makes
                    // it throw.
                    paymentActions.add(reader.nextString())
                }
                reader.endArray()
            }

            JsonToken.NULL -> {
                reader.nextNull()
                paymentActions = mutableListOf()
            }

            else -> {
                // skipValue consumes the unexpected value, including a whole object, so parsing
                // continues at the next field.
                reader.skipValue()
                paymentActions = mutableListOf()
            }
        }

        return paymentActions
    }
}
