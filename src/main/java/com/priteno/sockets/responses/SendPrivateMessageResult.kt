/*
 * The result of sending a private message: the message id plus an optional reason string, which
 * each has*Error check compares against one fixed code.
 */
package com.priteno.sockets.responses

import com.priteno.sockets.BaseRPCData
import com.google.gson.annotations.Expose

open class SendPrivateMessageResult(@Expose val id: String) : BaseRPCData() {

    @Expose
    private var reason: String? = null

    /**
     * Each check is an exact, case-sensitive match, so a null reason or any unlisted code makes
     * all four false.
     */
    fun hasAntiScamBlockError(): Boolean {
        return reason != null && reason == "showAntiscamBlockAlert"
    }

    fun hasNoPhotoError(): Boolean {
        return reason != null && reason == "noPhoto"
    }

    fun hasPhotoNotApprovedError(): Boolean {
        return reason != null && reason == "waitForApprove"
    }

    fun hasBlindDateMessageOrderError(): Boolean {
        return reason != null && reason == "blindDate_wrong_order"
    }
}
