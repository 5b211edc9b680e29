package com.priteno.server.model

import com.google.gson.annotations.SerializedName as c_2

class ChatSettingsData {

    @c_2("themes")
    val chatThemes: HashMap<String, ChatTheme> = HashMap()

    class ChatTheme(val activeTheme: Int, val purchased: List<Int>?)
}
