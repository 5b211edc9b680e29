package com.priteno.server.model

import q1.a_2
import q1.c_2

class UnsubscribeReasonData : BaseData() {
    @a_2
    @c_2("unsubscribeReasons")
    val unsubscribeReasons = hashMapOf<String, String?>()
}
