/*
 * Reads an image that arrives wrapped in an object holding an imbImage array, keeping only the
 * array's first element. Writing emits the image itself, and nothing when it is null.
 */
package com.priteno.server.parse

import com.google.gson.annotations.Expose
import com.priteno.server.model.ImbImage
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ImbImageAdapter : TypeAdapter<ImbImage>() {
    private val gson = Gson()
    val adapter: TypeAdapter<ImbImageResources> = gson.getAdapter(TypeToken.get(ImbImageResources::class.java))

    override fun read(jsonReader: JsonReader): ImbImage? {
        return adapter.read(jsonReader)?.getImage()
    }

    override fun write(out: JsonWriter, image: ImbImage?) {
        image?.let { gson.toJson(image, ImbImage::class.java, out) }
    }

    inner class ImbImageResources {
        @Expose
        private val imbImage = ArrayList<ImbImage>()

        /**
         * Returns null when the array is absent or empty, so a wrapper with no images reads as a
         * null image.
         */
        fun getImage(): ImbImage? {
            val images: List<ImbImage>? = imbImage
            return if (images != null && images.isNotEmpty()) {
                images[0]
            } else null
        }
    }
}
