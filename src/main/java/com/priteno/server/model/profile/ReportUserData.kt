package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2

class ReportUserData: BaseData() {
    /**
     * Both ids start at 0 and are private.
     */
    @a_2
    private var complaintId = 0

    @a_2
    private var chosenReasonId = 0
}
