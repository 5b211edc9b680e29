/*
 * Gson adapter that reads a VerificationStatus from a JSON string code and writes one with Gson's
 * default handling of the type, so output need not be the same string codes that reading accepts.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.VerificationStatus
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class VerificationStatusTypeAdapter : TypeAdapter<VerificationStatus>() {

    /**
     * A plain Gson with no registered adapters, so write never calls back into this adapter.
     */
    private val gson = Gson()

    override fun write(out: JsonWriter?, value: VerificationStatus?) {
        gson.toJson(value, VerificationStatus::class.java, out)
    }

    /**
     * Codes "1" and "2" map to VERIFIED and NOT_VERIFIED; "3" or any other string gives UNDEFINED.
     * A number, null or other non-string token throws, naming the token and path.
     */
    override fun read(reader: JsonReader): VerificationStatus = if (reader.peek() == JsonToken.STRING) {
        when (reader.nextString()) {
            "1" -> VerificationStatus.VERIFIED
            "2" -> VerificationStatus.NOT_VERIFIED
            "3" -> VerificationStatus.UNDEFINED
            else -> VerificationStatus.UNDEFINED
        }
    } else throw Throwable("Unexpected token ${reader.peek()}:::${reader.path}")
}
