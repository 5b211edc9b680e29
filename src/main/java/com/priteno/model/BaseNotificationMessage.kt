/*
 * Base notification payload carrying a Gson-exposed sender id, empty by default.
 */
package com.priteno.model

import com.google.gson.annotations.Expose

open class BaseNotificationMessage {
    @Expose
    var fromUserId = ""
}
