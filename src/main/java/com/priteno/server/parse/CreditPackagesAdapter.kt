/*
 * Turns a JSON object of named credit-package arrays into a CreditPackagesResponse. It walks the
 * keys with a streaming reader and appends each recognised array to the matching list of a fresh
 * response. Unknown keys are skipped. A null reader or a non-object value gives an empty response.
 * Writing goes through a plain Gson instance.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.CreditPackage
import com.priteno.server.model.profile.CreditPackagesResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CreditPackagesAdapter : TypeAdapter<CreditPackagesResponse>() {
    private val gson = Gson()

    /**
     * When the value isn't an array, such as a null or an object, this consumes it and returns an
     * empty list, so the read loop stays aligned on the next key.
     */
    private fun readCreditPackage(reader: JsonReader): ArrayList<CreditPackage> {
        return if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            gson.fromJson(reader, object : TypeToken<ArrayList<CreditPackage>>() {}.type)
        } else ArrayList<CreditPackage>().also { reader.skipValue() }
    }

    override fun read(reader: JsonReader?): CreditPackagesResponse {
        val credits = CreditPackagesResponse()
        if (reader != null && reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject()
            while (reader.hasNext()) {
                when(reader.nextName()) {
                    "creditsOffer" -> credits.creditsOffer.addAll(readCreditPackage(reader))
                    "callCreditsDefault" -> credits.callCreditsDefault.addAll(readCreditPackage(reader))
                    "credits" -> credits.credits.addAll(readCreditPackage(reader))
                    "profileBannerGrade1", "profileBannerGrade2", "profileBannerGrade3", "profileBannerGrade4", "profileBannerGrade5" -> credits.profileBannersCredits.addAll(readCreditPackage(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
        } else reader?.skipValue()
        return credits
    }

    override fun write(writer: JsonWriter?, response: CreditPackagesResponse?) {
        gson.toJson(response, CreditPackagesResponse::class.java, writer)
    }
}
