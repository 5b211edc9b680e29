/*
 * Maps loosely written gender strings to the Gender enum on read, and writes the enum back through
 * plain Gson.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.Gender
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.Locale

class GenderAdapter : TypeAdapter<Gender>() {
    private val gson = Gson()

    companion object {
        private const val GENDER_FEMALE = "female"
        private const val GENDER_MALE = "male"
        private const val GENDER_A_MAN = "a man"
        private const val GENDER_A_WOMAN = "a woman"
    }

    override fun read(reader: JsonReader): Gender {
        // Only a string token is accepted; anything else, including a JSON null, throws with the
        // token type and reader path.
        if (reader.peek() != JsonToken.STRING) throw JsonSyntaxException("Unexpected token ${reader.peek()}:::${reader.path}")
        // Matching ignores case, so "Female" and "A WOMAN" both give FEMALE; the codes "1" and "2"
        // also work, and any other text becomes UNDEFINED rather than failing.
        return when (reader.nextString().lowercase(Locale.getDefault())) {
            GENDER_MALE, GENDER_A_MAN, "1" -> Gender.MALE
            GENDER_FEMALE, GENDER_A_WOMAN, "2" -> Gender.FEMALE
            else -> Gender.UNDEFINED
        }
    }

    override fun write(out: JsonWriter, value: Gender) {
        gson.toJson(value, Gender::class.java, out)
    }
}
