/*
 * A Gson-mapped video upload error with a type, video id, file name and message, alongside a
 * top-level incorrect-duration code constant.
 */
package com.priteno.sockets.responses

import com.google.gson.annotations.Expose

class VideoUploadErrorResponse {

    @Expose
    var type = ""

    @Expose
    var videoId = ""

    @Expose
    var fileName = ""

    @Expose
    var message = ""
}

const val INCORRECT_DURATION = "incorrect_duration"
