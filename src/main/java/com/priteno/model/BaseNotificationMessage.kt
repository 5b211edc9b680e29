package com.priteno.model

import json.JsonField

/**
 * Open so notification message types can extend it and share fromUserId.
 */
open class BaseNotificationMessage {
    @JsonField
    var fromUserId = ""
}
