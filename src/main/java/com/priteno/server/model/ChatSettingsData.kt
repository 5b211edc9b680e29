/*
 * Chat themes keyed by string and read from JSON themes. Each theme has an active id and optional
 * purchased ids.
 */
package com.priteno.server.model

import com.google.gson.annotations.SerializedName

class ChatSettingsData {

    @SerializedName("themes")
    val chatThemes: HashMap<String, ChatTheme> = HashMap()

    class ChatTheme(val activeTheme: Int, val purchased: List<Int>?)
}
