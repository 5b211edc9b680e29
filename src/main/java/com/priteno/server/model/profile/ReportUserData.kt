/*
 * Holds a complaint id and a chosen reason id in private fields with no accessors, so Gson fills
 * them.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

class ReportUserData: BaseData() {
    @Expose
    private var complaintId = 0

    @Expose
    private var chosenReasonId = 0
}
