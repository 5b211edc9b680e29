/*
 * Holds report data that Gson maps: a list of Property choices read through PropertyArrayAdapter,
 * a chosen reason id and an alreadyReported flag, whose setters are private.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.priteno.server.parse.PropertyArrayAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

class ReportReason: BaseData() {

    @Expose
    @JsonAdapter(PropertyArrayAdapter::class)
    var reportReasons = arrayListOf<Property>()

    @Expose
    var chosenReasonId: Int = 0
        private set

    @Expose
    var alreadyReported: Boolean = false
        private set

}
