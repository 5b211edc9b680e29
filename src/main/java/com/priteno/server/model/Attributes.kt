package com.priteno.server.model

import q1.a_2
import q1.c_2

data class Attributes(
    @a_2 @c_2("isApprovedFromMessenger") var approvedFromMessenger: Int = 0,
    @a_2 var level: Int = 0
)
