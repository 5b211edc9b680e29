/*
 * The result of sending a photo message. Besides the inherited id and reason, it reads the JSON
 * resources field into an ImbImage through ImbImageAdapter.
 */
package com.priteno.sockets.responses

import com.priteno.server.model.ImbImage
import com.priteno.server.parse.ImbImageAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class SendPrivatePhotoMessageResult(id: String) : SendPrivateMessageResult(id) {

    @Expose
    @SerializedName("resources")
    @JsonAdapter(ImbImageAdapter::class)
    var imbImage: ImbImage? = null
        private set
}
