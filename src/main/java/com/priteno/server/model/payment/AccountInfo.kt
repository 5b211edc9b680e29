package com.priteno.server.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2

class AccountInfo: BaseData() {

    /**
     * Starts at 0, and Kotlin code outside this class cannot assign it.
     */
    @a_2
    var userId: Long = 0
        private set

}
