package com.priteno.server.model.contactus

import com.priteno.server.model.BaseData
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * The answer to a contact-us message: SEND once the server has accepted it; null when the
 * server gives no status.
 */
class ContactUsSendStatus : BaseData() {
    @Expose
    var status: Status? = null

    enum class Status {
        @SerializedName("sent")
        SEND
    }
}
