/*
 * Extends an upload event with a user id and time.
 */
package com.priteno.model

import java.util.Date

class MediaForSendUploadEvent: MediaUploadEvent() {
    var userId:String? = null
    var time: Date? = null
}
