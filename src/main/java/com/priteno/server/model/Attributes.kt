package com.priteno.server.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class Attributes(
    @a_2 @c_2("isApprovedFromMessenger") var approvedFromMessenger: Int = 0,
    @a_2 var level: Int = 0
)
