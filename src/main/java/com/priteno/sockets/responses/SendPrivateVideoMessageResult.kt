/*
 * The result of sending a video message. It maps the JSON resources field into an ImbVideo with
 * ImbVideoAdapter, and unlike the photo variant, its setter is public.
 */
package com.priteno.sockets.responses

import com.priteno.server.model.ImbVideo
import com.priteno.server.parse.ImbVideoAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class SendPrivateVideoMessageResult(id: String) : SendPrivateMessageResult(id) {

    @Expose
    @SerializedName("resources")
    @JsonAdapter(ImbVideoAdapter::class)
    var imbVideo: ImbVideo? = null
}
