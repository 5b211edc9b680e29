package com.priteno.model

import com.google.gson.annotations.Expose as JsonField

/**
 * Open so notification message types can extend it and share fromUserId.
 */
open class BaseNotificationMessage {
    @JsonField
    var fromUserId = ""
}
