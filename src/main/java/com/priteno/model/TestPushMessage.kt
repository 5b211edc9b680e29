/*
 * Groups the fields of a test push message, with image optional.
 */
package com.priteno.model

data class TestPushMessage(
    var tc: String,
    var userId: String,
    var type: String,
    var message: String,
    var title: String,
    val image: String = ""
)
