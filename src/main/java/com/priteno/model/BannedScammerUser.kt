/*
 * Ban record; primaryKey joins currentUserId and id once, at construction.
 */
package com.priteno.model

import java.util.Date

data class BannedScammerUser(
        var id: String = "",
        var currentUserId: String = "",
        var date: Date? = Date()
) {
    var primaryKey: String = currentUserId + id
}
