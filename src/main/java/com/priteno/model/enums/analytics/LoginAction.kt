/*
 * Login screen steps and outcomes, each holding its analytics string value.
 */
package com.priteno.model.enums.analytics

enum class LoginAction(val value: String) {
    FAIL("Fail"),
    SUCCESS("Success"),
    BACK("Back"),
    SWITCH2PHONE("Switch2Phone"),
    SWITCH2MAIL("Switch2Mail"),
    SEND_PRESSED("SendPressed")
}
