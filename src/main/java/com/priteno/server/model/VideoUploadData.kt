package com.priteno.server.model

import com.google.gson.annotations.Expose as JsonField

class VideoUploadData : BaseData() {

    @JsonField
    var id: String? = null

    var recordId: String? = null
    var videoUrl: String? = null
    var avatar: String? = null
}
