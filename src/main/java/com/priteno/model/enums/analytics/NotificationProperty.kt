/*
 * States of a notification switch. getBySwitch maps 1 to ON and any other int, such as 0 or 2, to
 * OFF.
 */
package com.priteno.model.enums.analytics

enum class NotificationProperty(val value: String) {
    ON("On"),
    OFF("Off");

    companion object {
        fun getBySwitch(switchValue: Int) = if (switchValue == 1) ON else OFF
    }
}
