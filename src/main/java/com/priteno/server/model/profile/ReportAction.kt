/*
 * Lists report actions, each tied to a fixed action name string.
 */
package com.priteno.server.model.profile

enum class ReportAction(val actionName: String) {
    ADD("addUserComplaint"),
    CHANGE("changeReasonId"),
    CANCEL("cancelScammerCandidate")
}
