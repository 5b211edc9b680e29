/*
 * An RPC payload holding stories keyed by string; the map defaults to empty.
 */
package com.priteno.sockets.responses

import com.priteno.server.model.story.Story
import com.priteno.sockets.BaseRPCData
import com.google.gson.annotations.Expose

class StoriesResponse : BaseRPCData() {

    @Expose
    val data : Map<String, Story> = HashMap()
}
