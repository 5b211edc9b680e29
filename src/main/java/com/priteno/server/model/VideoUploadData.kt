/*
 * Holds one video upload's id, record id, video URL and avatar on top of BaseData; only id carries
 * @Expose for Gson.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose

class VideoUploadData : BaseData() {

    @Expose
    var id: String? = null

    var recordId: String? = null
    var videoUrl: String? = null
    var avatar: String? = null
}
