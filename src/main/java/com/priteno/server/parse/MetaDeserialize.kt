/*
 * Builds BaseResponse.Meta from a response's meta object: an integer code, an optional redirect
 * string, a flattened map of description keys to string arrays, and a single info message taken
 * from description.message. parseDescriptions walks the description tree recursively and merges
 * nested objects into one flat map, while deserialize reads the scalar fields straight from the
 * JSON tree.
 */
package com.priteno.server.parse

import com.priteno.server.responses.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MetaDeserialize : JsonDeserializer<BaseResponse.Meta?> {
    private val gson = Gson()
    /**
     * Converts a JSON array of strings to Array<String>; on a JsonSyntaxException it prints the
     * trace and returns an empty array instead of failing the whole response.
     */
    private fun convertJsonArrayToStringArray(jsonArray: JsonArray?): Array<String> {
        return try {
            val type = object : TypeToken<List<String>>() {}.getType()
            val list = gson.fromJson<List<String>?>(jsonArray, type)
            list!!.toTypedArray()
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
            arrayOf<String>()
        }
    }

    /**
     * Flattens the object. An array whose first element is an array stores that inner array under
     * the key. An array of primitives stores its last element as a one-item array. Object values,
     * inside arrays or direct, are parsed recursively and merged, so nested keys can overwrite
     * outer ones. Example: {"form":{"email":[["bad","taken"]]},"name":["short"]} gives email=[bad,
     * taken] and name=[short].
     */
    private fun parseDescriptions(json: JsonObject): HashMap<String, Array<String>> {
        val result = HashMap<String, Array<String>>()

        for (j in json.entrySet()) {
            if (j.value is JsonArray) {
                val array = j.value as JsonArray
                val firstVal = array[0]

                if (firstVal is JsonArray) {
                    val descriptions = convertJsonArrayToStringArray(firstVal)
                    result[j.key] = descriptions
                } else {
                    val arr = j.value as JsonArray

                    for (d in arr) {
                        if (d is JsonObject) {
                            result.putAll(parseDescriptions(d))
                        } else {
                            val data = Array<String?>(1) { d.asString }
                            result[j.key] = data as Array<String>
                        }
                    }
                }
            } else if (j.value is JsonObject) {
                val m = j.value as JsonObject
                m.entrySet()
                val r = parseDescriptions(m)
                result.putAll(r)
            }
        }
        return result
    }

    private fun parseElementAsArrays(json: JsonElement?): HashMap<String, Array<String>>? {
        val stringArrayMapType = object : TypeToken<HashMap<String, Array<String>>>() {}.getType()
        return gson.fromJson<HashMap<String, Array<String>>?>(json, stringArrayMapType)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseResponse.Meta? {
        if (json is JsonNull) return null

        var code = 0
        var redirect: JsonElement? = null
        var info: String? = null
        var description: HashMap<String, Array<String>> = HashMap<String, Array<String>>()

        val jsonObject = json.getAsJsonObject()

        val codeElement = jsonObject.get("code")
        // A non-primitive code, such as an object, leaves code at 0.
        if (codeElement.isJsonPrimitive) {
            code = codeElement.asInt
        }

        if (jsonObject.has("redirect")) {
            redirect = jsonObject.get("redirect")
        }

        if (jsonObject.has("description")) {
            val descriptionJson = jsonObject.get("description")
            if (descriptionJson is JsonObject) {
                // The message entry is flattened into description too; info below reads it again
                // separately.
                description = parseDescriptions(descriptionJson)
                if (descriptionJson.has("message")) {
                    val item = descriptionJson.get("message")
                    if (item is JsonObject) {
                        val object_ = descriptionJson.getAsJsonObject("message")
                        // For an object message, each entry overwrites info, so the value of the
                        // last entry is kept.
                        for (entry in object_.entrySet()) {
                            info = object_[entry.key].asString
                        }
                    } else if (item is JsonArray) {
                        info = item.asJsonArray[0].asString
                    }
                }
            }
        }

        return BaseResponse.Meta(
            code,
            redirect?.asString,
            description,
            info
        )
    }
}
