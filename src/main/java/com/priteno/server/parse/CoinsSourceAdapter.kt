/*
 * Reads CoinsSource from a JSON string, looking up only the text before the first colon. Writing
 * uses a default Gson.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.CoinsSource
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CoinsSourceAdapter : TypeAdapter<CoinsSource>() {

    private val gson = Gson()

    override fun write(out: JsonWriter?, source: CoinsSource?) {
        gson.toJson(source, CoinsSource::class.java, out)
    }

    /**
     * Any non-string token, including JSON null, throws a Throwable with the token and path.
     */
    override fun read(reader: JsonReader): CoinsSource {
        when(reader.peek()) {
            JsonToken.STRING -> {
                var sourceStr = reader.nextString()
                // For example, "bonus:42" is looked up as "bonus"; a string without a colon passes
                // unchanged.
                if (sourceStr.contains(":")) sourceStr = sourceStr.split(":")[0]
                return CoinsSource.getCoinsSource(sourceStr)
            }
            else -> throw Throwable("Unexpected token ${reader.peek()}:::${reader.path}")
        }
    }
}
