/*
 * Turns a JSON object keyed by SKU, whose values are objects, into a SKU-to-package-name map by
 * keeping only each value's appPackageName field.
 */
package com.priteno.server.parse

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class OnHoldPackagesAdapter : TypeAdapter<LinkedTreeMap<String?, String?>?>() {
    private val gson = Gson()
    override fun write(jsonWriter: JsonWriter, onHoldPackages: LinkedTreeMap<String?, String?>?) {
        if (onHoldPackages != null) {
            gson.toJson(onHoldPackages, LinkedTreeMap::class.java, jsonWriter)
        }
    }

    override fun read(jsonReader: JsonReader): LinkedTreeMap<String?, String?> {
        val onHoldPackages = LinkedTreeMap<String?, String?>()
        // Gson reads into the raw LinkedTreeMap class, so nested objects also come back as
        // LinkedTreeMap instances.
        val onHoldPackageDetailsJsons =
            gson.fromJson<LinkedTreeMap<String?, LinkedTreeMap<String?, Any?>?>?>(
                jsonReader,
                LinkedTreeMap::class.java
            )
        // Example: {"sku1":{"appPackageName":"p","x":1}} gives sku1 -> "p"; calling toString on a
        // missing field yields the string "null".
        for ((sku, value) in onHoldPackageDetailsJsons!!) {
            onHoldPackages[sku] = value!![SUB_PACKAGE_NAME].toString()
        }
        return onHoldPackages
    }

    companion object {
        private const val SUB_PACKAGE_NAME: String = "appPackageName"
    }
}
