/*
 * Gson model mapping the unsubscribeReasons JSON object to a string-keyed map of nullable strings.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnsubscribeReasonData : BaseData() {
    @Expose
    @SerializedName("unsubscribeReasons")
    val unsubscribeReasons = hashMapOf<String, String?>()
}
