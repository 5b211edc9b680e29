/*
 * Adds an exposed userId to BaseData, settable only inside this class.
 */
package com.priteno.server.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

class AccountInfo: BaseData() {

    @Expose
    var userId: Long = 0
        private set

}
