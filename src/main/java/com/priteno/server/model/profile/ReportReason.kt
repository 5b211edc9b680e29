package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.priteno.server.parse.PropertyArrayAdapter
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.JsonAdapter as b_2

class ReportReason: BaseData() {

    @a_2
    @b_2(PropertyArrayAdapter::class)
    var reportReasons = arrayListOf<Property>()

    /**
     * The private setters make these two read-only outside this class. They start at 0 and false.
     */
    @a_2
    var chosenReasonId: Int = 0
        private set

    @a_2
    var alreadyReported: Boolean = false
        private set

}
