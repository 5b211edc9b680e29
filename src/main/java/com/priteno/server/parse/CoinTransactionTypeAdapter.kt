/*
 * Reads CoinTransactionType from a JSON string name, mapping unrecognised names to UNKNOWN.
 * Writing uses a default Gson.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.CoinTransactionType
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoinTransactionTypeAdapter : TypeAdapter<CoinTransactionType>() {

    private val gson = Gson()

    override fun write(out: JsonWriter?, type: CoinTransactionType?) {
        gson.toJson(type, CoinTransactionType::class.java, out)
    }

    override fun read(reader: JsonReader): CoinTransactionType {
        when(reader.peek()) {
            // Only string tokens are accepted: an unrecognised name becomes UNKNOWN through the
            // elvis. A number or JSON null throws a Throwable naming the token and path.
            JsonToken.STRING -> return CoinTransactionType.getCoinTransactionTypeByName(reader.nextString()) ?: CoinTransactionType.UNKNOWN
            else -> throw Throwable("Unexpected token ${reader.peek()}:::${reader.path}")
        }
    }
}
