/*
 * Dating goals keyed by a string id, each with a display value and an analytics event name, where
 * OTHER's event is empty.
 */
package com.priteno.model.enums.analytics

enum class GoalProperty(val id: String, val value: String, val analyticsEvent: String) {

    FRIENDSHIP("1", "Friendship", "Friends"),
    MAIL_CHAT("2", "MailChat", "Flirt"),
    RELATIONSHIP("3", "Relationship", "Serious"),
    FUN("4", "Fun", "Casual"),
    OTHER("5", "Other", ""),
    NOT_SAY("6", "NotSay", "NotSay");

    companion object {
        /**
         * A null, empty or unknown id, e.g. "9", returns NOT_SAY.
         */
        fun getById(id: String?): GoalProperty {
            if (id == null || id.isEmpty()) return NOT_SAY
            return values().firstOrNull { it.id == id } ?: NOT_SAY
        }
    }
}
