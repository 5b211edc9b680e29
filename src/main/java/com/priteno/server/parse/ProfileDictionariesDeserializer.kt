/*
 * Builds ProfileDictionaries from a response whose user_attributes_dictionaries object holds
 * available_countries and a fields object of per-attribute option lists. Every list goes through
 * parseProperties, which turns an array or object into Property entries and anything else into an
 * empty list. Interests are read from inside fields but stored on ProfileDictionaries itself, not
 * on Fields.
 */
package com.priteno.server.parse

import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.server.model.profile.Property
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ProfileDictionariesDeserializer : JsonDeserializer<ProfileDictionaries?> {
    /**
     * Array elements are keyed by their index, so ["Slim","Tall"] gives ("0","Slim") and
     * ("1","Tall"), while object entries keep their own keys. A missing element or a JSON null
     * returns an empty list, and a primitive falls through to the same empty result.
     */
    private fun parseProperties(json: JsonElement?): ArrayList<Property> {
        val result: ArrayList<Property> = ArrayList<Property>()
        if (json != null && json !is JsonNull) {
            if (json is JsonArray) {
                for (i in 0 until json.size()) {
                    val value = json.get(i).asString
                    val key = i.toString()
                    result.add(Property(key, value, ""))
                }
            } else if (json is JsonObject) {
                for (e in json.entrySet()) {
                    val key = e.key
                    val value = e.value.asString
                    result.add(Property(key, value, ""))
                }
            }
        }
        return result
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProfileDictionaries {
        val profileDictionaries: ProfileDictionaries = ProfileDictionaries()
        val fields: ProfileDictionaries.Fields = ProfileDictionaries.Fields()
        // Both user_attributes_dictionaries and its fields object must be present as JSON objects;
        // these calls assume them and fail otherwise.
        val jsonObject = json.asJsonObject.get("user_attributes_dictionaries").asJsonObject
        profileDictionaries.availableCountries = parseProperties(jsonObject.get("available_countries"))
        val fieldsJsonObject = jsonObject.getAsJsonObject("fields")
        fields.build = parseProperties(fieldsJsonObject.get("build"))
        fields.race = parseProperties(fieldsJsonObject.get("race"))
        fields.lookingFor = parseProperties(fieldsJsonObject.get("looking_for"))
        fields.sexualOrientation = parseProperties(fieldsJsonObject.get("sexual_orientation"))
        // These keys are camelCase while the others are snake_case, so each name must match the
        // payload exactly.
        fields.covidStatus = parseProperties(fieldsJsonObject.get("covidStatus"))
        fields.religion = parseProperties(fieldsJsonObject.get("religion"))
        fields.pets = parseProperties(fieldsJsonObject.get("pets"))
        fields.politics = parseProperties(fieldsJsonObject.get("politics"))
        fields.zodiacSign = parseProperties(fieldsJsonObject.get("zodiacSign"))
        profileDictionaries.fields = fields

        profileDictionaries.interests = parseProperties(fieldsJsonObject.get("interest"))
        return profileDictionaries
    }
}
