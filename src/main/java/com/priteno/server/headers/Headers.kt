/*
 * Enum of header names, the bearer prefix and a refresh-token key, each holding its literal text
 * in value.
 */
package com.priteno.server.headers

enum class Headers(val value: String) {
    AUTHORIZATION_HEADER("Authorization"),
    AUTHORIZATION_PREFIX("Bearer "),
    HTTP_ACCEPT_LANGUAGE("Accept-Language"),
    REFRESH_TOKEN_KEY("refresh_token_key"),
    USER_AGENT("User-Agent"),
    DEVICE_ID_HEADER("App-DeviceId"),
    APP_VERSION("App-Version"),
    APP_ID("App-Bundle")
}
