/*
 * Reads a video that arrives wrapped in an object with an imbVideo field and returns that field.
 * The Gson instance and the wrapper adapter are built lazily by init. Both read and write call
 * init first, because both fields start out null.
 */
package com.priteno.server.parse

import com.google.gson.annotations.Expose
import com.priteno.server.model.Attributes
import com.priteno.server.model.ImbVideo
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ImbVideoAdapter : TypeAdapter<ImbVideo>() {
    private var gson: Gson? = null
    private var adapter: TypeAdapter<ImbVideoResources>? = null

    inner class ImbVideoResources {
        @Expose
        var imbVideo: ImbVideo? = null
    }

    private fun init() {
        if (gson == null || adapter == null) {
            // Attributes values inside the video go through AttributesDeserializer instead of
            // default reflection.
            gson = GsonBuilder()
                .registerTypeAdapter(Attributes::class.java, AttributesDeserializer())
                .create()
            adapter = gson!!.getAdapter(TypeToken.get(ImbVideoResources::class.java))
        }
    }

    override fun read(reader: JsonReader?): ImbVideo? {
        init()
        return adapter!!.read(reader)?.imbVideo
    }

    override fun write(writer: JsonWriter?, video: ImbVideo?) {
        init()
        video?.let { gson!!.toJson(video, ImbVideo::class.java, writer) }
    }
}
