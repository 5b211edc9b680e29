/*
 * Profile regions, each with the short code that prefixes ids from FlirtLineProfile.getId.
 */
package com.priteno.model.enums

enum class FlirtLineRegion(val value: String) {
    WORLDWIDE("ww"),
    USA("us"),
    EUROPE("eu"),
    ASIA("as"),
}
