package com.priteno.server.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class UnsubscribeReasonData : BaseData() {
    @a_2
    @c_2("unsubscribeReasons")
    val unsubscribeReasons = hashMapOf<String, String?>()
}
